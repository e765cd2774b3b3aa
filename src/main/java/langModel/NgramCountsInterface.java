/*
 * Contract for an n-gram count table that is filled by scanning text with a vocabulary up to an
 * order, or by reading a file, then queried, adjusted and written back.
 */
package langModel;

import java.util.Set;

public interface NgramCountsInterface {
    int getMaximalOrder();
    int getNgramCounterSize();
    int getTotalWordNumber();
    Set<String> getNgrams();
    int getCounts(String ngram);
    void incCounts(String ngram);
    void setCounts(String ngram, int count);
    void scanTextFile(String filename, VocabularyInterface vocab, int order);
    void writeNgramCountFile(String filename);
    void readNgramCountsFile(String filename);
}

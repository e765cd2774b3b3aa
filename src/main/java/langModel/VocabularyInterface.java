/*
 * Contract for a word set with fixed unknown-word, sentence-start and sentence-end tags, filled
 * from n-grams or files and queried for size and membership.
 */
package langModel;

import java.util.Set;

public interface VocabularyInterface {

    final String OOV_TAG = "<unk>", SOS_TAG = "<s>", EOS_TAG = "</s>";

    int getSize();
    Set<String> getWords();
    boolean contains(String word);
    void addWord(String newWord);
    void removeWord(String word);
    void scanNgramSet(Set<String> ngramSet);
    void readVocabularyFile(String filename);
    void writeVocabularyFile(String filename);
}

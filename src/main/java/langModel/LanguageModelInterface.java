/*
 * Contract for an n-gram model that reports its order and gives n-gram and sentence probabilities
 * from supplied counts.
 */
package langModel;

public interface LanguageModelInterface {
    int getLMOrder();
    void setNgramCounts(NgramCountsInterface ngramCounts, VocabularyInterface vocab);
    Double getNgramProb(String ngram);
    Double getSentenceProb(String sentence);
}

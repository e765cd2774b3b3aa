/*
 * Estimates n-gram probabilities as raw count ratios and multiplies them over a sentence's
 * n-grams. Counts and vocabulary start empty and are replaced together by setNgramCounts, which
 * should run before probabilities are asked for. The order is read from the counts on each call,
 * so it follows whatever counts were set last.
 */
package langModel;

import java.util.List;

public class NaiveLanguageModel implements LanguageModelInterface{

    protected NgramCountsInterface ngramCounts = new NgramCounts();

    protected VocabularyInterface vocabulary = new Vocabulary();

    @Override
    public int getLMOrder() {

        return ngramCounts.getMaximalOrder();
    }
    @Override
    public void setNgramCounts(NgramCountsInterface ngramCounts, VocabularyInterface vocab) {
        this.ngramCounts = ngramCounts;
        this.vocabulary = vocab;
    }

    @Override
    public Double getNgramProb(String ngram) {
        String ngramOOV = NgramUtils.getStringOOV(ngram,vocabulary);

        String history = NgramUtils.getHistory(ngramOOV,getLMOrder());
        double denominator=0d;
        if(history.equals("")){
            // A lone start tag is divided by its own count, so it scores 1 whenever it was seen.
            if(ngramOOV.equals(vocabulary.SOS_TAG)) {
                denominator = ngramCounts.getCounts(ngramOOV);

            } else {
                denominator = ngramCounts.getTotalWordNumber();
            }
        } else {
            denominator = ngramCounts.getCounts(history);
        }
        double numerator = ngramCounts.getCounts(ngramOOV);
        double prob = numerator / denominator;
        // 0/0 happens for unseen histories or empty counts and is reported as probability 0.
        if(Double.isNaN(prob))
            prob = 0d;

        return prob;
    }

    @Override
    public Double getSentenceProb(String sentence) {
        List<String> ngrams = NgramUtils.decomposeIntoNgrams(sentence,getLMOrder());
        Double sentenceProb = 1d;

        // A single zero-probability n-gram makes the whole product 0.
        for (String ngram : ngrams) {
            sentenceProb *= getNgramProb(ngram);
        }
        return sentenceProb;
    }
}

/*
 * Add-one variant of the naive model: each n-gram count gets one added, and its history count gets
 * the vocabulary size minus one added.
 */
package langModel;

public class LaplaceLanguageModel extends NaiveLanguageModel {
    @Override
    public Double getNgramProb(String ngram) {
        String ngramOOV = NgramUtils.getStringOOV(ngram,vocabulary);

        String history = NgramUtils.getHistory(ngramOOV,getLMOrder());
        double denominator=0d;
        if(history.equals("")){
            // A lone start tag scores (c+1)/(c+1), which is always 1.
            if(ngramOOV.equals(vocabulary.SOS_TAG)) {
                denominator = ngramCounts.getCounts(ngramOOV)+1d;

            } else {
                denominator = (double) ngramCounts.getTotalWordNumber()+vocabulary.getSize() - 1d;
            }

        } else {
            // E.g. n-gram count 2, history count 10, vocabulary size 5 gives (2+1)/(10+5-1) =
            // 3/14.
            denominator = (double) ngramCounts.getCounts(history)+vocabulary.getSize() - 1d;
        }
        double numerator = ngramCounts.getCounts(ngramOOV)+1d;
        double prob = numerator / denominator;
        if(Double.isNaN(prob))
            prob = 0d;
        return prob;
    }
}

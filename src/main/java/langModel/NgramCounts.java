/*
 * Keeps n-gram frequencies keyed by space-joined words, plus the highest order seen and the number
 * of unigram tokens other than the sentence-start tag. Every write, whether from a text scan, a
 * count file or an increment, passes through setCounts, which keeps those two totals in step with
 * the map.
 */
package langModel;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NgramCounts implements NgramCountsInterface {

    private final Map<String, Integer> counts = new HashMap<>();

    /**
     * Largest word count of any key given to setCounts; it only grows, even if a count is later
     * set to zero.
     */
    private int maximalOrder;

    private int totalWordNumber;

    @Override
    public int getMaximalOrder() {
        return maximalOrder;
    }

    @Override
    public int getNgramCounterSize() {
        return counts.size();
    }

    @Override
    public int getTotalWordNumber() {
        return totalWordNumber;
    }

    @Override
    public Set<String> getNgrams() {
        return counts.keySet();
    }

    @Override
    public int getCounts(String ngram) {
        return counts.getOrDefault(ngram, 0);
    }

    @Override
    public void incCounts(String ngram) {
        setCounts(ngram, getCounts(ngram) + 1);
    }

    @Override
    public void setCounts(String ngram, int count) {
        int order = ngram.split(" ").length;
        maximalOrder = Math.max(maximalOrder, order);
        if (order == 1 && !ngram.equals(VocabularyInterface.SOS_TAG)) {
            // Adds only the change from the stored value, so overwriting 3 with 5 adds 2; this
            // must run before the put below, or the old value would already be replaced.
            totalWordNumber += count - getCounts(ngram);
        }
        counts.put(ngram, count);
    }

    @Override
    public void scanTextFile(String filename, VocabularyInterface vocab, int order) {
        for (String line : readLines(filename)) {
            // Each n-gram ending on a word, then its suffixes.
            for (String ngram : NgramUtils.decomposeIntoNgrams(NgramUtils.getStringOOV(line, vocab), order)) {
                // For order 2 the line <s> a b </s> gives <s>, <s> a, a b and b </s>; stripping
                // leading words adds a, b and </s>, so each token is counted once as a unigram.
                incCounts(ngram);
                while (ngram.contains(" ")) {
                    ngram = ngram.substring(ngram.indexOf(' ') + 1);
                    incCounts(ngram);
                }
            }
        }
    }

    @Override
    public void writeNgramCountFile(String filename) {
        // Map order is unspecified, so lines come out unsorted; reading them back rebuilds both
        // totals through setCounts.
        List<String> lines = counts.entrySet().stream().map(e -> e.getKey() + "\t" + e.getValue()).toList();
        try {
            Files.write(Path.of(filename), lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void readNgramCountsFile(String filename) {
        for (String line : readLines(filename)) {
            String[] fields = line.split("\t");
            setCounts(fields[0], Integer.parseInt(fields[1]));
        }
    }

    private static List<String> readLines(String filename) {
        try {
            return Files.readAllLines(Path.of(filename));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

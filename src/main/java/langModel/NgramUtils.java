/*
 * Word-level helpers that split text on runs of whitespace, map words outside a vocabulary to the
 * unknown tag, and cut a sentence or n-gram into windows of at most a given order.
 */
package langModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class NgramUtils {

    public static String getStringOOV(String ngram, VocabularyInterface vocab) {
        return Arrays.stream(words(ngram)).map(word -> vocab.contains(word) ? word : VocabularyInterface.OOV_TAG)
                .collect(Collectors.joining(" "));
    }

    public static String getHistory(String ngram, int order) {
        String[] words = words(ngram);
        // A blank n-gram gives no words, so last is clamped to 0 and the history is empty; for "a
        // b c d" with order 3 it is "b c".
        int last = Math.max(0, words.length - 1);
        return String.join(" ", Arrays.copyOfRange(words, historyStart(last, order), last));
    }

    public static List<String> decomposeIntoNgrams(String sentence, int order) {
        String[] words = words(sentence);
        List<String> ngrams = new ArrayList<>();
        for (int i = 0; i < words.length; i++) {
            ngrams.add(String.join(" ", Arrays.copyOfRange(words, historyStart(i, order), i + 1)));
        }
        return ngrams;
    }

    private static int historyStart(int i, int order) {
        return Math.max(0, i - Math.max(order - 1, 0));
    }

    private static String[] words(String text) {
        return text.isBlank() ? new String[0] : text.trim().split("\\s+");
    }
}

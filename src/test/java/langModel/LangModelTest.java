/*
 * Builds a vocabulary and bigram counts from a small two-sentence file, then checks the counts,
 * file round trips for counts and vocabulary, and sentence scores from the naive and Laplace
 * models.
 */
package langModel;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LangModelTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Vocabulary vocab = new Vocabulary();

    private final NgramCounts counts = new NgramCounts();

    @Before
    public void countText() throws Exception {
        File text = tmp.newFile();
        // The blank middle line yields no n-grams.
        Files.writeString(text.toPath(), "<s> a b </s>\n\n<s> a c </s>\n");
        // The vocabulary is <s>, a, b and </s>, so c in the second sentence is counted as the
        // unknown tag.
        vocab.scanNgramSet(Set.of("<s> a", "b </s>"));
        counts.scanTextFile(text.getPath(), vocab, 2);
    }

    @Test
    public void countsText() {
        // Five unigrams (<s>, a, b, </s>, unknown) and five bigrams; the 6 below is the 8 unigram
        // tokens less the two sentence starts.
        assertEquals(10, counts.getNgramCounterSize());
        assertEquals(2, counts.getCounts("<s> a"));
        assertEquals(1, counts.getCounts("a <unk>"));
        assertEquals(6, counts.getTotalWordNumber());
    }

    @Test
    public void countsFileReadsBack() {
        String file = tmp.getRoot() + "/counts";
        counts.writeNgramCountFile(file);
        NgramCounts read = new NgramCounts();
        read.readNgramCountsFile(file);
        assertEquals(10, read.getNgramCounterSize());
        assertEquals(2, read.getCounts("<s> a"));
        assertEquals(6, read.getTotalWordNumber());
        // Order and word total are not in the file, so these show they are rebuilt while reading.
        assertEquals(2, read.getMaximalOrder());
    }

    @Test
    public void vocabularyFileReadsBack() {
        String file = tmp.getRoot() + "/vocab";
        vocab.writeVocabularyFile(file);
        Vocabulary read = new Vocabulary();
        read.readVocabularyFile(file);
        // Removing a leaves the three other words, showing all four came back from the file.
        read.removeWord("a");
        assertEquals(Set.of("<s>", "b", "</s>"), read.getWords());
    }

    @Test
    public void naiveScoresSentence() {
        NaiveLanguageModel model = new NaiveLanguageModel();
        model.setNgramCounts(counts, vocab);
        assertEquals(0.5, model.getSentenceProb("<s> a b </s>"), 1e-9);
        assertEquals(0d, model.getNgramProb("b a"), 0);
        assertEquals(0d, new NaiveLanguageModel().getSentenceProb("<s> a </s>"), 0);
    }

    @Test
    public void laplaceScoresSentence() {
        LaplaceLanguageModel model = new LaplaceLanguageModel();
        model.setNgramCounts(counts, vocab);
        assertEquals(3 / 25d, model.getSentenceProb("<s> a b </s>"), 1e-9);
    }
}

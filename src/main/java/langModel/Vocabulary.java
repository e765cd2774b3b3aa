/*
 * Holds a set of distinct words, filled by splitting n-grams on whitespace, and writes it as one
 * word per line or loads it by treating each line as an n-gram.
 */
package langModel;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Vocabulary implements VocabularyInterface {

    private final Set<String> words = new HashSet<>();

    @Override
    public int getSize() {
        return words.size();
    }

    @Override
    public Set<String> getWords() {
        // Returns the backing set itself, so changes a caller makes alter this vocabulary.
        return words;
    }

    @Override
    public boolean contains(String word) {
        return words.contains(word);
    }

    @Override
    public void addWord(String newWord) {
        words.add(newWord);
    }

    @Override
    public void removeWord(String word) {
        words.remove(word);
    }

    @Override
    public void scanNgramSet(Set<String> ngramSet) {
        for (String ngram : ngramSet) {
            Collections.addAll(words, ngram.trim().split("\\s+"));
        }
        // A blank n-gram trims to the empty string, which split keeps as one empty element, so
        // that entry is taken out here.
        words.remove("");
    }

    @Override
    public void readVocabularyFile(String filename) {
        try {
            scanNgramSet(new HashSet<>(Files.readAllLines(Path.of(filename))));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void writeVocabularyFile(String filename) {
        try {
            // Line order follows set iteration and is not fixed.
            Files.write(Path.of(filename), words);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

// Stand-in for the edsilfer emoji library's Emoji: one emoji character, made from a code point or
// a string, whose text is read with getEmoji().
package br.com.edsilfer.emojilibrary.model;

public class Emoji {
    private final String emoji;

    private Emoji(String emoji) {
        this.emoji = emoji;
    }

    public static Emoji fromCodePoint(int codePoint) {
        return new Emoji(new String(Character.toChars(codePoint)));
    }

    public static Emoji fromChars(String chars) {
        return new Emoji(chars);
    }

    /** The emoji's text, ready to insert into an EditText. */
    public String getEmoji() {
        return emoji;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Emoji && emoji.equals(((Emoji) o).emoji);
    }

    @Override
    public int hashCode() {
        return emoji.hashCode();
    }
}

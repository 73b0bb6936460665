/*
 * Replaces every literal occurrence of target in text with replacement.
 */
package unnamed;

public final class TextReplace {
    private TextReplace() {}

    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}

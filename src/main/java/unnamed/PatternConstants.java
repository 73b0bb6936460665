/*
 * Holds a shared pattern whose first character may not be a digit, unlike the characters after it.
 */
package unnamed;

public final class PatternConstants {
    private PatternConstants() {}

    /** A Java identifier. */
    public static final RegexWrapper DEFAULT = new RegexWrapper("[\\p{L}_$][\\p{L}\\p{N}_$]*");
}

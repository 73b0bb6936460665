/*
 * Appends each part in order and returns the builder's whole text, including whatever it held
 * beforehand.
 */
package unnamed;

/** Appends to a builder. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {}

    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}

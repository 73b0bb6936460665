/*
 * Upper-cases with Locale.US so the result ignores the device's default locale.
 */
package unnamed;

import java.util.Locale;

public final class TextCase {
    private TextCase() {}

    public static String toUpperInvariant(String text) {
        return text.toUpperCase(Locale.US);
    }
}

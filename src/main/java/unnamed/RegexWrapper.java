/*
 * Serializable holder of a compiled Pattern that offers whole-input matching. A match comes back
 * either as a boolean or as a TaggedHolder carrying the matcher and the input.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexWrapper implements Serializable {
    public final Pattern nativePattern;

    public RegexWrapper(String pattern, int flags) {
        // Always compiled case-insensitive with Unicode case folding; flags is not consulted.
        nativePattern = Pattern.compile(pattern, 66);
    }
    public final TaggedHolder matchEntireOrNull(CharSequence input) {
        Matcher matcher = nativePattern.matcher(input);
        // matches requires the pattern to cover the whole input, not just a substring; a failed
        // match gives null.
        return matcher.matches() ? new TaggedHolder(matcher, input) : null;
    }

    public RegexWrapper(String pattern) {
        nativePattern = Pattern.compile(pattern);
    }

    public final boolean matches2(CharSequence input) {
        Matcher matcher = nativePattern.matcher(input);
        return matcher.matches();
    }

    public String toString() {
        // Yields the pattern's source text.
        return nativePattern.toString();
    }
}

/*
 * Holds Kotlin's hard keywords in a HashSet, so checking whether a name is one of them takes
 * constant time on average.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Kotlin's hard keywords, which a rendered name must escape. */
public final class Keywords {
    private Keywords() {}

    public static final Set<String> ALL = new HashSet<>(Arrays.asList(
            "package", "as", "typealias", "class", "this", "super", "val", "var", "fun", "for", "null", "true", "false",
            "is", "in", "throw", "return", "break", "continue", "object", "if", "try", "else", "while", "do", "when",
            "interface", "typeof"));
}

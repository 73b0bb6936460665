/*
 * Shares one TypeSubstitutor built over an empty map as a constant.
 */
package unnamed;

import java.util.Collections;

public final class Substitutions {
    private Substitutions() {}

    public static final TypeSubstitutor EMPTY = new TypeSubstitutor(Collections.emptyMap());
}

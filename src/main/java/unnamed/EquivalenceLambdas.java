package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Holds the shared fallback, which rejects every pair, equal pairs included.
 */
public final class EquivalenceLambdas {
    private EquivalenceLambdas() {}

    /** Owners that are classes are never taken as equivalent. */
    public static final Function2<Object, Object, Boolean> DEFAULT = (first, second) -> false;
}

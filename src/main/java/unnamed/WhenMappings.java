/*
 * Maps each KVariance ordinal to a when-branch number, filled once in the static block: IN 1,
 * INVARIANT 2, OUT 3.
 */
package unnamed;

import kotlin.reflect.KVariance;

/** Branch numbers of KVariance, by ordinal. */
public final class WhenMappings {
    private WhenMappings() {}

    public static final int[] $EnumSwitchMapping$0 = new int[KVariance.values().length];

    static {
        $EnumSwitchMapping$0[KVariance.INVARIANT.ordinal()] = 2;
        $EnumSwitchMapping$0[KVariance.IN.ordinal()] = 1;
        $EnumSwitchMapping$0[KVariance.OUT.ordinal()] = 3;
    }
}

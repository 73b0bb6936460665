package unnamed;

import java.util.LinkedHashSet;

/** The set of types a subtyping check has visited. */
public final class EntryPool extends LinkedHashSet<Object> {
    /**
     * Not final, so an assignment changes what later readers see.
     */
    public static int defaultSize = 4;
}

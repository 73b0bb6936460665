package unnamed;

import java.util.LinkedHashMap;

/** Values handed to a view model factory, by key. */
public abstract class CreationExtrasBase {
    /**
     * Insertion-ordered and raw-typed; keys and values are whatever callers put.
     */
    public final LinkedHashMap map = new LinkedHashMap();
}

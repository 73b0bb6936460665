package unnamed;

import java.util.LinkedHashMap;

/** View models by key. */
public class ModelStore {
    /**
     * Keeps insertion order, and putting a key again replaces its model.
     */
    public final LinkedHashMap<String, Object> models = new LinkedHashMap<>();
}

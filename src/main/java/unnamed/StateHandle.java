package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A view model's saved state: values by key. */
public final class StateHandle {
    public final LinkedHashMap<String, Object> values;

    public StateHandle(Map<String, Object> values) {
        // Copies the map, so later changes to the argument don't show here.
        this.values = new LinkedHashMap<>(values);
    }
}

/*
 * Flattens two optional bundles into one StateHandle map.
 */
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;

/** Builds a handle from the default arguments, overridden by the restored state. */
public final class StateHandleFactory {
    private StateHandleFactory() {}

    public static StateHandle createHandle(Bundle restored, Bundle defaults) {
        LinkedHashMap<String, Object> values = new LinkedHashMap<>();
        // Defaults are copied first, so a restored value under the same key overwrites them; a
        // null bundle is skipped, so two nulls give an empty handle.
        for (Bundle bundle : new Bundle[]{defaults, restored}) {
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    values.put(key, bundle.get(key));
                }
            }
        }
        return new StateHandle(values);
    }
}

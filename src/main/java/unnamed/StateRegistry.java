/*
 * Keeps the bundle passed to performRestore and hands out its sub-bundles one key at a time,
 * beside providers registered under unique keys.
 */
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;

/** Saved state restored for its providers, and the providers registered by key. */
public class StateRegistry {
    public static final String HANDLES_KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";
    private final LinkedHashMap<String, StateProvider> providers = new LinkedHashMap<>();
    private Bundle restoredState;

    public void performRestore(Bundle savedState) {
        restoredState = savedState;
    }

    /** The state restored under the key, given once; null when none. */
    public Bundle consumeRestoredStateForKey(String key) {
        // Null before performRestore and once every restored key has been consumed.
        if (restoredState == null || !restoredState.containsKey(key)) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        // Removing the key makes a second call for it return null.
        restoredState.remove(key);
        // Dropping the emptied bundle lets later calls stop at the null check.
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }

    public void registerProvider(String key, StateProvider provider) {
        // A second registration under the same key throws instead of replacing the first provider.
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    public StateProvider getHandlesProvider() {
        return providers.get(HANDLES_KEY);
    }
}

/*
 * Restores the handles' saved state at most once from the registry, merges it over any state
 * already held, then touches the owner's handles view model.
 */
package unnamed;

import android.os.Bundle;

/** Holds the saved state of all handles of one store, restored once from its registry. */
public final class StateHandlesProvider implements StateProvider {
    private final StateRegistry registry;
    private final ViewModelOwner owner;
    private boolean restored;
    public Bundle restoredState;

    public StateHandlesProvider(StateRegistry registry, ViewModelOwner owner) {
        this.registry = registry;
        this.owner = owner;
    }

    public void performRestore() {
        // The flag turns later calls into no-ops, since the registry hands each key's bundle out
        // only once.
        if (!restored) {
            Bundle state = registry.consumeRestoredStateForKey(StateRegistry.HANDLES_KEY);
            Bundle merged = new Bundle();
            if (restoredState != null) {
                merged.putAll(restoredState);
            }
            if (state != null) {
                merged.putAll(state);
            }
            // Registry values were put last, so on a shared key they win over the earlier
            // restoredState.
            restoredState = merged;
            restored = true;
            MediaUtils.getSavedStateHandlesVM(owner);
        }
    }
}

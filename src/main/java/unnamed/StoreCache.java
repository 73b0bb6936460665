package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A store's latest state, as a flow that gives each newer one. */
public final class StoreCache {
    /**
     * Starts uninitialized; StateFlow skips a value equal to the current one.
     */
    public final MutableStateFlow<StoreState> state = StateFlowKt.MutableStateFlow(UninitializedState.INSTANCE);

    public StoreState currentState() {
        return state.getValue();
    }

    /** Keeps the newer of the two: a final state stays, an older version is dropped. */
    public synchronized void update(StoreState newState) {
        StoreState current = state.getValue();
        // Equal versions also replace, and a read failure replaces even when older. Example:
        // current version 3, new version 2 is dropped.
        if (!(current instanceof FinalState) && (newState.version >= current.version || newState instanceof ReadExceptionState)) {
            state.setValue(newState);
        }
    }
}

package unnamed;

/** A lifecycle observer picked by its kind; kind 4 restores a handles provider once the owner is created. */
public final class IndexedObserver {
    public final int kind;
    public final Object target;

    public IndexedObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onStateChanged(LifecycleRegistry lifecycle, LifecycleState state) {
        if (kind == 4 && state == LifecycleState.CREATED) {
            // Removed before restoring, so the restore runs only once even if CREATED is seen
            // again.
            lifecycle.removeObserver(this);
            ((StateHandlesProvider) target).performRestore();
        }
    }
}

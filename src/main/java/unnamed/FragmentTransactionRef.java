/*
 * Records one fragment and tag and queues itself on its manager when committed. When the manager
 * runs it, it binds the fragment to that manager and stores it under the tag.
 */
package unnamed;

/** Adds a fragment to a manager under a tag, when committed and executed. */
public final class FragmentTransactionRef implements Runnable {
    private final FragmentManagerRef manager;
    private FragmentRef fragment;
    private String tag;

    public FragmentTransactionRef(FragmentManagerRef manager) {
        this.manager = manager;
    }

    /**
     * A second call replaces the fragment and tag, so one transaction adds at most one fragment.
     */
    public void doAddOp(int containerViewId, FragmentRef fragment, String tag, int command) {
        this.fragment = fragment;
        this.tag = tag;
    }

    public int commitInternal(boolean allowStateLoss, boolean now) {
        // A commit after the manager's state is saved is refused unless allowStateLoss is set;
        // otherwise it waits in pendingActions and always returns -1.
        if (!allowStateLoss && manager.isStateSaved()) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        manager.pendingActions.add(this);
        return -1;
    }

    @Override
    public void run() {
        // The manager is set before the store entry, so requireManager works on any fragment found
        // this way.
        fragment.manager = manager;
        manager.fragmentStore.active.put(tag, fragment);
    }
}

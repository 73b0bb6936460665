package unnamed;

/** A view on a pointer's path, with its React tag. */
public final class ViewTarget {
    /**
     * The view's React tag, paired with the view at construction.
     */
    public final int viewId;
    public final TargetView view;

    public ViewTarget(int viewId, TargetView view) {
        this.viewId = viewId;
        this.view = view;
    }
}

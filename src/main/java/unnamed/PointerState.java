package unnamed;

/** The pointers of a touch: the one that acted. */
public final class PointerState {
    public final int activePointerId;

    public PointerState(int activePointerId) {
        this.activePointerId = activePointerId;
    }
}

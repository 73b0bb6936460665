package unnamed;

/** A view whose children's pressed state may show late. */
public class ChildPressedStateView {
    /**
     * Null means the delay was never set.
     */
    public Boolean hasChildPressedStateDelay;

    public void setHasChildPressedStateDelay(Boolean delay) {
        hasChildPressedStateDelay = delay;
    }
}

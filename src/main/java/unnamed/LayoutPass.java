package unnamed;

/** A layout pass. */
public interface LayoutPass {
    void perform();
}

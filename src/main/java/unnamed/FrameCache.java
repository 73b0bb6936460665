package unnamed;

/** A cache of animation frames by number. */
public interface FrameCache {
    boolean contains(int frameNumber);

    void c(int frameNumber, FrameReference frame);

    void clear();

    void f(int frameNumber, FrameReference frame);

    FrameReference m();

    FrameReference s();

    /**
     * Returns the frame cached under this number.
     */
    FrameReference getCachedFrame(int frameNumber);
}

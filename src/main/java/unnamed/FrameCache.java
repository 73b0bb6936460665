package unnamed;

/** A cache of animation frames by number. */
public interface FrameCache {
    boolean b(int frameNumber);

    void c(int frameNumber, FrameReference frame);

    void clear();

    void f(int frameNumber, FrameReference frame);

    FrameReference m();

    FrameReference s();

    FrameReference t(int frameNumber);
}

package unnamed;

/** A reference to a closeable value, here an animation frame. */
public class FrameReference {
}

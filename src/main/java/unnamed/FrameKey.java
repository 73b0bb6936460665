package unnamed;

/** The key of an animation frame in a cache. */
public interface FrameKey {}

package unnamed;

/** Keeps the coalescing keys of a view's touches. */
public final class TouchEventConfig {
}

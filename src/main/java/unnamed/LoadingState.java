package unnamed;

/** A loading source. */
public final class LoadingState {
}

package unnamed;

/** A layout helper that does nothing. */
public final class NoopLayoutHelper {
}

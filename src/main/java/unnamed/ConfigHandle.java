package unnamed;

/** A configuration handle. */
public final class ConfigHandle {
}

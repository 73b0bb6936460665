package unnamed;

/** A handler's configuration. */
public final class HandlerConfig {
}

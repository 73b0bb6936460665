package unnamed;

/** A source's configuration. */
public final class SourceConfig {
}

/*
 * Immutable grouping of a source's configuration, size spec and clock, each stored exactly as
 * passed in.
 */
package unnamed;

/** A source's configuration, size and clock. */
public final class SourceState {
    public final SourceConfig config;
    public final SizeSpec spec;
    public final TimeSource clock;

    public SourceState(SourceConfig config, SizeSpec spec, TimeSource clock) {
        this.config = config;
        this.spec = spec;
        this.clock = clock;
    }
}

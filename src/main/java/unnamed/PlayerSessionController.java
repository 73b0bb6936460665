package unnamed;

/** A session's controller: its media source, control and factory. */
public final class PlayerSessionController {
    public final Object source;
    public final TrackControl control;
    public final OutputFactory factory;

    /**
     * Holds the three parts as given; none is checked for null.
     */
    public PlayerSessionController(Object source, TrackControl control, OutputFactory factory) {
        this.source = source;
        this.control = control;
        this.factory = factory;
    }
}

package unnamed;

/** Settings applied to a session. */
public final class AppliedSettings {
    public final SessionSettings settings;

    /**
     * Holds the settings as given; no copy is made.
     */
    public AppliedSettings(SessionSettings settings) {
        this.settings = settings;
    }
}

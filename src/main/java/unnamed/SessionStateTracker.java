package unnamed;

/** Tracks a session\u0027s state. */
public final class SessionStateTracker {
}

package unnamed;

/** Controls a session\u0027s tracks. */
public final class TrackControl {
}

package unnamed;

/** A session\u0027s settings. */
public final class SessionSettings {
}

package unnamed;

/** A session\u0027s output. */
public final class SessionOutput {
}

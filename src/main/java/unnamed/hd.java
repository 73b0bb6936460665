package unnamed;

/** An input. */
public final class hd {
}

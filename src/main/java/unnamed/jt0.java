package unnamed;

/** A key that nk2 entries are found by. */
public final class jt0 {
}

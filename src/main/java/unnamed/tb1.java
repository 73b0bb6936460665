package unnamed;

/** A segment's encryption format. */
public final class tb1 {
}

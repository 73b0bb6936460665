package unnamed;

/** A slice of a table. */
public final class TableSlice {
}

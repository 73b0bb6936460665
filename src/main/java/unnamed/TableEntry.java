package unnamed;

/** A table entry. */
public final class TableEntry {
}

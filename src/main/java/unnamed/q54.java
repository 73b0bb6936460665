package unnamed;

/** A source of entries. */
public interface q54 {
}

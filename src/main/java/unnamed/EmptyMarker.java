package unnamed;

/** Marks an empty value. */
public interface EmptyMarker {
}

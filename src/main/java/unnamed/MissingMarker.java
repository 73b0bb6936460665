package unnamed;

/** Stands for a key that a map lacks. */
public final class MissingMarker {
}

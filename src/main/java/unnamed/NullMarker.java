package unnamed;

/** Stands for a key that a map holds with null. */
public final class NullMarker {
}

package unnamed;

/** A value compared by equality. */
public final class ComparedValue {
}

package unnamed;

/** Stands for a null property value. */
public final class NullValue {
}

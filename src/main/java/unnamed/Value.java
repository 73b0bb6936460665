package unnamed;

/** A JS value an audio function takes as it is. */
public final class Value {
    /**
     * Held as given, with no conversion.
     */
    public final Object value;

    public Value(Object value) {
        this.value = value;
    }
}

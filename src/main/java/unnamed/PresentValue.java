package unnamed;

/** A present optional value. */
public final class PresentValue extends OptionalValue {
    public final Object value;

    public PresentValue(Object value) {
        this.value = value;
    }
}

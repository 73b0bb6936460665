package unnamed;

/** A value holder. */
public final class g56 {
    public Object value;

    public g56(Object value) {
        this.value = value;
    }
}

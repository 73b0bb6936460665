package unnamed;

/** A present optional value. */
public final class oy5 extends py5 {
    public final Object value;

    public oy5(Object value) {
        this.value = value;
    }
}

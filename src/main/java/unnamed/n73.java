package unnamed;

/** A length in points or percent. */
public final class n73 {
    public final float value;
    public final o73 unit;

    public n73(float value, o73 unit) {
        this.value = value;
        this.unit = unit;
    }
}

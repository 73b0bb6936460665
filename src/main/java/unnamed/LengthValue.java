package unnamed;

/** A length in points or percent. */
public final class LengthValue {
    public final float value;
    public final LengthUnit unit;

    public LengthValue(float value, LengthUnit unit) {
        this.value = value;
        this.unit = unit;
    }
}

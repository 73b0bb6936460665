package unnamed;

/** A length's unit. */
public enum LengthUnit {
    POINT,
    PERCENT
}

package unnamed;

/** A length's unit. */
public enum o73 {
    POINT,
    PERCENT
}

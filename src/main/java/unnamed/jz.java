package unnamed;

/** A border's line style. */
public enum jz {
    SOLID,
    DASHED,
    DOTTED
}

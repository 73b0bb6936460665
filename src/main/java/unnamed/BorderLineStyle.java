package unnamed;

/** A border's line style. */
public enum BorderLineStyle {
    /**
     * The declaration order fixes each style's ordinal, with SOLID at 0.
     */
    SOLID,
    DASHED,
    DOTTED
}

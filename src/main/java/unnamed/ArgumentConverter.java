package unnamed;

/** Converts a native value for JS, and says into what. */
public interface ArgumentConverter {
    Object convert(Object o);

    /**
     * Tells the caller what kind of value convert returns.
     */
    ReturnKind getReturnType();
}

package unnamed;

/** A type's attributes; the model keeps none. */
public final class TypeAttrs {
    public static final TypeAttrs EMPTY = new TypeAttrs();
}

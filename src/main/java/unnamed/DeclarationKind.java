package unnamed;

/** A class's kind. */
public enum DeclarationKind {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    /**
     * DeclarationContainer reports companion objects as OBJECT too.
     */
    OBJECT
}

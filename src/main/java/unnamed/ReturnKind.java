package unnamed;

/** What a converter hands JS. */
public enum ReturnKind {
    ARRAY_BUFFER,
    FLOAT_ARRAY,
    BOOLEAN_ARRAY,
    INT_ARRAY,
    MAP,
    WRITEABLE_ARRAY,
    DOUBLE,
    LONG,
    STRING
}

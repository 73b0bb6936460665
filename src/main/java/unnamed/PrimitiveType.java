package unnamed;

/** The primitive types of array elements. */
public enum PrimitiveType {
    BOOLEAN,
    CHAR,
    BYTE,
    SHORT,
    INT,
    FLOAT,
    LONG,
    DOUBLE
}

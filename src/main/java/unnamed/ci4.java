package unnamed;

/** The primitive types of array elements. */
public enum ci4 {
    BOOLEAN,
    CHAR,
    BYTE,
    SHORT,
    INT,
    FLOAT,
    LONG,
    DOUBLE
}

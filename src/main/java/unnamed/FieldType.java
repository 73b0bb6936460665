/*
 * Each constant carries a default value: zero, false, an empty string or an empty byte string,
 * while ENUM and MESSAGE carry null.
 */
package unnamed;

import java.io.Serializable;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteStrings.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    FieldType(Serializable serializable) {
        this.defaultValue = serializable;
    }
}

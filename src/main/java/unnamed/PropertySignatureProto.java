package unnamed;

/** The JVM signature of a Kotlin property: its field, getter and setter, each optional (bits 1, 4, 8 of bitField). */
public final class PropertySignatureProto {
    public final MethodSignatureProto field;
    public final MethodSignatureProto getter;
    public final MethodSignatureProto setter;
    public final int bitField;

    public PropertySignatureProto(MethodSignatureProto field, MethodSignatureProto getter, MethodSignatureProto setter) {
        this.field = field;
        this.getter = getter;
        this.setter = setter;
        // Example: a getter and a setter but no field give 4 | 8 = 12; the bit for 2 is never set.
        this.bitField = (field != null ? 1 : 0) | (getter != null ? 4 : 0) | (setter != null ? 8 : 0);
    }

    public boolean hasGetter() {
        // True only when a getter was given.
        return (bitField & 4) == 4;
    }
}

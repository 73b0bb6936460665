package unnamed;

/** A property's metadata: its JVM flags and its JVM signature. */
public final class PropertyProto {
    /**
     * Bit 0 is read by ProtoFlags.isMovedFromInterfaceCompanion.
     */
    public final int jvmFlags;
    public final PropertySignatureProto signature;

    public PropertyProto(int jvmFlags, PropertySignatureProto signature) {
        this.jvmFlags = jvmFlags;
        this.signature = signature;
    }
}

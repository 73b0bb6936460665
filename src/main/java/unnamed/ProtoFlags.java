package unnamed;

/** Flags of property metadata. */
public final class ProtoFlags {
    private ProtoFlags() {}

    /** Bit 0 of the JVM flags: the field moved out of an interface's companion object. */
    public static boolean isMovedFromInterfaceCompanion(PropertyProto proto) {
        return (proto.jvmFlags & 1) != 0;
    }
}

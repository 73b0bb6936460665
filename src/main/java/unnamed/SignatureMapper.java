package unnamed;

/** Maps properties to their JVM signatures. */
public final class SignatureMapper {
    private SignatureMapper() {}

    /**
     * Identifies java.lang.Void, named by its package and simple name.
     */
    public static final ClassIdentifier DEFAULT_CLASS_ID = new ClassIdentifier(new QualifiedName("java.lang"), new QualifiedName("Void"), false);

    /** A property from metadata is reached as its metadata says; any other carries its signature. */
    public static PropertySignature mapPropertySignature(PropertyDescriptorImpl descriptor) {
        if (descriptor instanceof SerializedPropertyDescriptor) {
            SerializedPropertyDescriptor serialized = (SerializedPropertyDescriptor) descriptor;
            return new KotlinPropertySignature(descriptor, serialized.proto.signature, serialized.nameResolver);
        }
        // A descriptor neither from metadata nor carrying a JVM signature cannot be mapped, so
        // this fails.
        if (descriptor.jvmSignature == null) {
            throw new ReflectionInternalError("Unknown origin of " + descriptor.getName());
        }
        return descriptor.jvmSignature;
    }
}

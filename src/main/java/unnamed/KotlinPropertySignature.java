package unnamed;

/** A Kotlin property, reached through the accessors and field its metadata names. */
public final class KotlinPropertySignature extends PropertySignature {
    public final PropertyDescriptorImpl descriptor;
    public final PropertySignatureProto proto;
    public final ModuleConfig nameResolver;

    /**
     * Holds the references only. No accessor or field is looked up on construction.
     */
    public KotlinPropertySignature(PropertyDescriptorImpl descriptor, PropertySignatureProto proto, ModuleConfig nameResolver) {
        this.descriptor = descriptor;
        this.proto = proto;
        this.nameResolver = nameResolver;
    }
}

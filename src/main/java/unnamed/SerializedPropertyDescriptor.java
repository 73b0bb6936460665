package unnamed;

/** A Kotlin property read from compiled metadata: its proto and the strings its numbers name. */
public class SerializedPropertyDescriptor extends PropertyDescriptorImpl {
    public final PropertyProto proto;
    public final ModuleConfig nameResolver;

    public SerializedPropertyDescriptor(Declaration container, Name name, Annotations annotations, KotlinTypeNode type,
            VisibilityModifier visibility, PropertyProto proto, ModuleConfig nameResolver) {
        super(container, name, annotations, type, visibility, null);
        this.proto = proto;
        this.nameResolver = nameResolver;
    }
}

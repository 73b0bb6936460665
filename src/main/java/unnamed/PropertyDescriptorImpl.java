package unnamed;

/**
 * A member property as reflection sees it: its container, name, annotations, type and visibility. A Java-backed
 * property also has its JVM signature (a field, or getter and setter methods).
 */
public class PropertyDescriptorImpl implements PropertyDeclaration {
    /**
     * Every field is set once in the constructor and never changes.
     */
    private final Declaration container;
    private final Name name;
    private final Annotations annotations;
    private final KotlinTypeNode type;
    private final VisibilityModifier visibility;
    /**
     * Only this field is public; the others are reached through getters.
     */
    public final PropertySignature jvmSignature;

    public PropertyDescriptorImpl(Declaration container, Name name, Annotations annotations, KotlinTypeNode type,
            VisibilityModifier visibility, PropertySignature jvmSignature) {
        this.container = container;
        this.name = name;
        this.annotations = annotations;
        this.type = type;
        this.visibility = visibility;
        this.jvmSignature = jvmSignature;
    }

    @Override
    public Declaration getContainingDeclaration() {
        return container;
    }

    @Override
    public Name getName() {
        return name;
    }

    /** A member property extends no receiver. */
    @Override
    public Object getReceiver() {
        return null;
    }

    public Annotations getAnnotations() {
        return annotations;
    }

    public KotlinTypeNode getType() {
        return type;
    }

    public VisibilityModifier getVisibility() {
        return visibility;
    }
}

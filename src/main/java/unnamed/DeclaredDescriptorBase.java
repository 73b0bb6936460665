package unnamed;

import java.util.Collections;
import java.util.List;

/** A declaration with a container, annotations, name, type and source; it has no parameters of its own. */
public abstract class DeclaredDescriptorBase implements ClassDescriptor {
    private final ClassDescriptor container;
    private final Annotations annotations;
    private final SourceElement name;
    private final KotlinTypeNode type;
    public final ReflectionDefaults source;

    public DeclaredDescriptorBase(ClassDescriptor container, Annotations annotations, SourceElement name, KotlinTypeNode type,
            ReflectionDefaults source) {
        this.container = container;
        this.annotations = annotations;
        this.name = name;
        this.type = type;
        this.source = source;
    }

    public Declaration getContainer() {
        return container;
    }

    @Override
    public Declaration getContainingDeclaration() {
        return container;
    }

    public Annotations getAnnotations() {
        return annotations;
    }

    @Override
    public SourceElement getName() {
        return name;
    }

    public KotlinTypeNode getType() {
        return type;
    }

    @Override
    public List<?> getParameters() {
        return Collections.emptyList();
    }
}

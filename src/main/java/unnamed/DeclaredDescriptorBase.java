/*
 * Stores a declaration's container, annotations, name, type and source as given and returns them
 * unchanged. getContainer and getContainingDeclaration give the same container, and subclasses
 * supply the rest of ClassDescriptor.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** A declaration with a container, annotations, name, type and source; it has no parameters of its own. */
public abstract class DeclaredDescriptorBase implements ClassDescriptor {
    private final ClassDescriptor container;
    private final Annotations annotations;
    private final Name name;
    private final KotlinTypeNode type;
    /**
     * The only public field; the other parts are read through getters.
     */
    public final SourceElement source;

    public DeclaredDescriptorBase(ClassDescriptor container, Annotations annotations, Name name, KotlinTypeNode type,
            SourceElement source) {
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
    public Name getName() {
        return name;
    }

    public KotlinTypeNode getType() {
        return type;
    }

    @Override
    public List<?> getParameters() {
        // An immutable empty list, so callers cannot add parameters through it.
        return Collections.emptyList();
    }
}

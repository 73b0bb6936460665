package unnamed;

import java.util.Collection;
import java.util.List;

/** The constructor of an intersection of types; it has no classifier. */
public final class IntersectionHead implements ClassifierDeclaration.TypeConstructor {
    public final Collection<PlainType> types;

    /**
     * Keeps the given collection itself, so later changes to it show through.
     */
    public IntersectionHead(Collection<PlainType> types) {
        this.types = types;
    }

    /**
     * An intersection never has type parameters of its own.
     */
    @Override
    public List<?> getParameters() {
        return java.util.Collections.emptyList();
    }
}

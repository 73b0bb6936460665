package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** A type constructor: a class (kind CLASS), a type parameter, an intersection, an integer literal, or an error. */
public class TypeConstructorNode implements TypeConstructorRef {
    /**
     * kind values run from 0 to 4; ofClass only ever sets CLASS.
     */
    public static final int CLASS = 0;
    public static final int TYPE_PARAMETER = 1;
    public static final int INTERSECTION = 2;
    public static final int INTEGER_LITERAL = 3;
    public static final int ERROR = 4;

    public final String name;
    public final int kind;
    public final List<IndexedDescriptor> parameters;
    public final Collection<KotlinTypeNode> supertypes;
    public final boolean isFinal;
    public final Declaration declarationDescriptor;

    public TypeConstructorNode(String name, int kind, List<IndexedDescriptor> parameters,
            Collection<KotlinTypeNode> supertypes, boolean isFinal, Declaration declarationDescriptor) {
        this.name = name;
        this.kind = kind;
        this.parameters = parameters;
        this.supertypes = supertypes;
        this.isFinal = isFinal;
        this.declarationDescriptor = declarationDescriptor;
    }

    /** A final class with no type parameters whose only supertype is Any (none for Any itself). */
    public static TypeConstructorNode ofClass(String name, KotlinTypeNode... supertypes) {
        // List.of throws NullPointerException on a null supertype; copying into an ArrayList makes
        // the list mutable.
        return new TypeConstructorNode(name, CLASS, Collections.emptyList(), new ArrayList<>(List.of(supertypes)), true, null);
    }

    /**
     * Null for constructors made by ofClass.
     */
    public Declaration getDeclarationDescriptor() {
        return declarationDescriptor;
    }

    @Override
    public String toString() {
        // Prints the name alone, so two constructors with the same name print the same.
        return name;
    }
}

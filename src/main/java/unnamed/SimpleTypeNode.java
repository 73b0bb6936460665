package unnamed;

import java.util.List;
import java.util.Objects;

/** A simple type: a constructor, its arguments and nullability. */
public class SimpleTypeNode extends UnwrappedTypeNode implements Marker {
    public final TypeConstructorNode constructor;
    public final List<TypeArgumentRef> arguments;
    public final boolean nullable;

    public SimpleTypeNode(TypeConstructorNode constructor, List<TypeArgumentRef> arguments, boolean nullable) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    @Override
    public TypeConstructorNode getConstructor() {
        return constructor;
    }

    @Override
    public List<TypeArgumentRef> getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public SimpleTypeNode makeNullableAsSpecified(boolean nullable) {
        // Returns this when nullability already matches, so no copy is made.
        return nullable == this.nullable ? this : new SimpleTypeNode(constructor, arguments, nullable);
    }

    @Override
    public boolean equals(Object o) {
        // Requires the same runtime class, so a subclass never equals a plain node; constructors
        // compare by identity, arguments by value.
        return o instanceof SimpleTypeNode && o.getClass() == getClass() && ((SimpleTypeNode) o).constructor == constructor
                && ((SimpleTypeNode) o).arguments.equals(arguments) && ((SimpleTypeNode) o).nullable == nullable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(constructor, arguments, nullable);
    }

    @Override
    public String toString() {
        // Example: constructor List, arguments [T], nullable prints List<T>?; no arguments prints
        // no brackets.
        return constructor + (arguments.isEmpty() ? "" : arguments.toString().replace('[', '<').replace(']', '>'))
                + (nullable ? "?" : "");
    }
}

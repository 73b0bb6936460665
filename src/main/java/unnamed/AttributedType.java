/*
 * A type paired with attributes. Member lookup goes to the wrapped type, while equality uses both
 * parts, so the same type with different attributes is not equal.
 */
package unnamed;

import java.util.Objects;

/** A type with attributes. */
public final class AttributedType extends PlainType {
    public final PlainType delegate;
    public final TypeAttributes attributes;

    public AttributedType(PlainType delegate, TypeAttributes attributes) {
        this.delegate = delegate;
        this.attributes = attributes;
    }

    @Override
    public TypeScope getMemberScope() {
        return delegate.getMemberScope();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AttributedType && delegate.equals(((AttributedType) other).delegate)
                && attributes.equals(((AttributedType) other).attributes);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal instances hash alike.
        return Objects.hash(delegate, attributes);
    }
}

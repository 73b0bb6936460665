package unnamed;

import java.util.Objects;

/** A constant value of an annotation argument or a dynamic value; equal by class and value. */
public abstract class ConstantValue {
    public final Object value;

    protected ConstantValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // The classes must match exactly, so two subclasses holding equal values are unequal.
        return other != null && other.getClass() == getClass() && Objects.equals(((ConstantValue) other).value, value);
    }

    @Override
    public int hashCode() {
        // Uses only the value, which fits equals, since equal objects always hold equal values.
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

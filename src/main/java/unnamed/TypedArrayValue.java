package unnamed;

import java.util.List;

/** An array of values of a known type. */
public final class TypedArrayValue extends ArrayValue {
    public TypedArrayValue(List<ConstantValue> elements, Object type) {
        // Elements and type go straight to ArrayValue.
        super(elements, type);
    }
}

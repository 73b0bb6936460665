package unnamed;

import java.util.List;

/** An array of values, with what computes its type. */
public class ArrayValue extends ConstantValue {
    public final Object typeComputer;

    public ArrayValue(List<ConstantValue> elements, Object typeComputer) {
        super(elements);
        // The elements go to ConstantValue; the type computer is kept as given.
        this.typeComputer = typeComputer;
    }
}

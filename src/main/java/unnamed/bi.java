package unnamed;

import java.util.List;

/** An array of values, with what computes its type. */
public class bi extends kj0 {
    public final Object typeComputer;

    public bi(List<kj0> elements, Object typeComputer) {
        super(elements);
        this.typeComputer = typeComputer;
    }
}

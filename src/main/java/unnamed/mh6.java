package unnamed;

import java.util.List;

/** An array of values of a known type. */
public final class mh6 extends bi {
    public mh6(List<kj0> elements, Object type) {
        super(elements, type);
    }
}

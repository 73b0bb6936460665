package unnamed;

import java.util.ArrayList;

/** A type argument list built by the checker. */
public final class ArgumentArrayList extends ArrayList<TypeArgumentRef> implements TypeArgumentList {
    /**
     * The capacity is only a size hint; the list starts empty.
     */
    public ArgumentArrayList(int capacity) {
        super(capacity);
    }
}

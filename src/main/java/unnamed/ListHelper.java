package unnamed;

import java.util.List;

public final class ListHelper {
    private ListHelper() {}

    /** Adds the values to a repeated field; a null value throws NullPointerException. */
    public static void addAll(Iterable<?> values, List<Object> list) {
        for (Object value : values) {
            if (value == null) {
                // Values before the null stay added. The index given is the list's size, not the
                // position in values.
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}

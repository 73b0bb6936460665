package unnamed;

import java.util.Set;

public final class SetHelpers {
    private SetHelpers() {}

    public static boolean equalsImpl(Set<?> set, Object other) {
        if (set == other) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set<?> that = (Set<?>) other;
        try {
            // A set that rejects nulls or foreign types throws from containsAll; that counts as
            // unequal.
            return set.size() == that.size() && set.containsAll(that);
        } catch (NullPointerException | ClassCastException ignored) {
            return false;
        }
    }

    public static int hashCodeImpl(Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            // Null adds 0 and overflow wraps. Example: {1, 2} hashes to 3.
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}

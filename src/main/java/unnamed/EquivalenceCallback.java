/*
 * Decides whether two values count as the same while two callables are compared. Equal values
 * match. Otherwise, two indexed descriptors match when one belongs to the first callable, the
 * other belongs to the second, and their indexes agree.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Type parameter equality while two callables are compared: equal, or the same index of the two callables. */
public final class EquivalenceCallback implements Function2<Object, Object, Boolean> {
    public final CallableDeclaration first;
    public final CallableDeclaration second;
    public final boolean matchOriginals;

    public EquivalenceCallback(CallableDeclaration first, CallableDeclaration second, boolean matchOriginals) {
        this.first = first;
        this.second = second;
        this.matchOriginals = matchOriginals;
    }

    @Override
    public Boolean invoke(Object a, Object b) {
        if (a.equals(b)) {
            return true;
        }
        // Example: the first callable's entry at index 0 matches the second's at index 0, but not
        // its entry at index 1.
        return a instanceof IndexedDescriptor && b instanceof IndexedDescriptor
                && ((IndexedDescriptor) a).getContainingDeclaration() == first
                && ((IndexedDescriptor) b).getContainingDeclaration() == second
                && ((IndexedDescriptor) a).getIndex() == ((IndexedDescriptor) b).getIndex();
    }
}

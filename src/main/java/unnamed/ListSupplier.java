/*
 * Zero-argument function object that stores a count and a list. Each invoke returns that same list
 * reference.
 */
package unnamed;

import java.util.List;

/** Returns the list it was created with. */
public final class ListSupplier extends ArityLambda implements NoArgAction {
    public final int count;
    public final List items;

    public ListSupplier(int count, List items) {
        super(0);
        this.count = count;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        int count = this.count;
        return items;
    }
}

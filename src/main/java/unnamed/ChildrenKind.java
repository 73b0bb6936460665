package unnamed;

import java.util.Collection;

/** A node kind that holds children. */
public final class ChildrenKind implements NodeKind {
    public final Collection<?> children;

    public ChildrenKind(Collection<?> children) {
        // Holds the collection itself; later changes to it show here.
        this.children = children;
    }
}

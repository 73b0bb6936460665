package unnamed;

/** Visits tree nodes; visit returns whether to go below the node. */
public abstract class TreeVisitor {
    public abstract boolean visit(Object node);

    public abstract Object finish();
}

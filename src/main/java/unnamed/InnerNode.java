package unnamed;

/** A rope's inner node: its left and right halves. */
public final class InnerNode extends Node {
    /**
     * Both halves are fixed at construction, so the node never changes.
     */
    public final Node left;
    public final Node right;

    public InnerNode(Node left, Node right) {
        this.left = left;
        this.right = right;
    }
}

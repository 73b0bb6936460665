package unnamed;

import java.util.Iterator;
import java.util.Stack;

/**
 * Iterates over the leaves of a node tree from left to right, keeping the inner nodes still to
 * visit on a stack. Empty leaves are skipped, except for the first one.
 */
public final class NodeLeafIterator implements Iterator<LeafNode> {
    public final Stack<InnerNode> stack;
    public LeafNode nextLeaf;

    @Override
    public final LeafNode next() {
        LeafNode nextLeaf = this.nextLeaf;
        LeafNode n;
        if (nextLeaf != null) {
            while (true) {
                boolean require = !this.stack.isEmpty();
                // While stack is not empty.
                if (!require) {
                    n = null;
                    break;
                } else {
                    Node node = stack.pop().right;
                    while (node instanceof InnerNode) {
                        InnerNode inner = (InnerNode) node;
                        stack.push(inner);
                        node = inner.left;
                    }
                    n = (LeafNode) node;
                    if (n.values.length != 0) {
                        break;
                    }
                }
            }
            this.nextLeaf = n;
            return nextLeaf;
        } else {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.nextLeaf != null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public NodeLeafIterator(Node root) {
        this.stack = new Stack<>();
        Node node = root;
        while (node instanceof InnerNode) {
            InnerNode inner = (InnerNode) node;
            this.stack.push(inner);
            node = inner.left;
        }
        this.nextLeaf = (LeafNode) node;
    }
}

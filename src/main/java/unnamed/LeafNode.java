package unnamed;

import java.io.Serializable;

/** A rope's leaf: its bytes. */
public final class LeafNode extends Node implements Serializable {
    public final byte[] values;

    /**
     * Keeps the caller's array itself, so changing that array changes the leaf.
     */
    public LeafNode(byte[] values) {
        this.values = values;
    }
}

/*
 * Holds one shared LeafNode, built from ByteArrays.EMPTY_BYTES when the class loads.
 */
package unnamed;

public final class ByteStrings {
    private ByteStrings() {}

    public static final LeafNode EMPTY = new LeafNode(ByteArrays.EMPTY_BYTES);
}

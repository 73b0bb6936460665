package unnamed;

/** Merged listener of a property holder. */
public final class PropertyListener {
    public final int kind;
    public final Object owner;

    public PropertyListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

package unnamed;

/** A class's this-receiver. */
public final class i53 {
    public final e0 owner;

    public i53(e0 owner) {
        this.owner = owner;
    }
}

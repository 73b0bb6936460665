package unnamed;

/** A store's data: its value, the hash it had when read, and its version. */
public final class ResultHolder extends StoreState {
    public final Object value;
    public final int hash;

    public ResultHolder(Object value, int hash, int version) {
        super(version);
        this.value = value;
        this.hash = hash;
    }
}

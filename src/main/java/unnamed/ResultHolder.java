package unnamed;

/** A store's current data and the hash it had when read. */
public final class ResultHolder {
    public final Object value;
    public final int hash;

    public ResultHolder(Object value, int hash) {
        this.value = value;
        this.hash = hash;
    }
}

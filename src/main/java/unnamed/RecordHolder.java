package unnamed;

/** A tagged value that becomes a record. */
public abstract class RecordHolder {
    public final int tag;
    public final Object value;

    public RecordHolder(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    /**
     * Each subclass decides how the tag and value make the record.
     */
    public abstract Object toRecord();
}

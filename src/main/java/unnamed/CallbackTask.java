package unnamed;

/** Merged task; made for its kind and owner. */
public final class CallbackTask {
    public final int kind;
    public final Object owner;

    public CallbackTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

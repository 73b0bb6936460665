package unnamed;

/** A resource of bytes. */
public final class na implements ResourceHolder {
    private final byte[] bytes;

    public na(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}

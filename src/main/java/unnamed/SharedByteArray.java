package unnamed;

/** A byte array shared by buffer copies. */
public final class SharedByteArray {
    private SharedByteArray() {}

    /**
     * Starts out null; AtomicReference lets threads swap the buffer atomically.
     */
    public static final java.util.concurrent.atomic.AtomicReference<byte[]> BUFFER = new java.util.concurrent.atomic.AtomicReference<>();
}

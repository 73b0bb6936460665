package unnamed;

/** A byte array shared by buffer copies. */
public final class SharedByteArray {
    private SharedByteArray() {}

    public static final java.util.concurrent.atomic.AtomicReference<byte[]> a = new java.util.concurrent.atomic.AtomicReference<>();
}

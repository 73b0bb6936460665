package unnamed;

/** Loads an animated image's frames from the buffer it holds. */
public final class j82 {
    public final Holder bufferHolder;

    public j82(java.nio.ByteBuffer buffer) {
        this.bufferHolder = new Holder(buffer);
    }

    /** Holds the image's bytes. */
    public static final class Holder {
        public final java.nio.ByteBuffer d;

        Holder(java.nio.ByteBuffer buffer) {
            this.d = buffer;
        }
    }
}

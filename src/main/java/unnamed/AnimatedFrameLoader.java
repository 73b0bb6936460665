package unnamed;

/** Loads an animated image's frames from the buffer it holds. */
public final class AnimatedFrameLoader {
    public final Holder bufferHolder;

    public AnimatedFrameLoader(java.nio.ByteBuffer buffer) {
        // The buffer is held as given, not copied, so its position is shared.
        this.bufferHolder = new Holder(buffer);
    }

    /** Holds the image's bytes. */
    public static final class Holder {
        public final java.nio.ByteBuffer buffer;

        Holder(java.nio.ByteBuffer buffer) {
            this.buffer = buffer;
        }
    }
}

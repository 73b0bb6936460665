package unnamed;

/** Lends temporary decode buffers. */
public interface BufferPool {
    Object acquire();

    /**
     * Returns a buffer from acquire so that it can be lent again.
     */
    void release(Object buffer);
}

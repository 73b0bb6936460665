/*
 * Thread-safe lazy value: the first get runs the initializer under the instance lock and caches
 * its result. Later calls read the volatile field without locking.
 */
package unnamed;

public final class SafeLazyValue implements ValueProvider {
    /**
     * The private sentinel lets a null result be cached like any other.
     */
    public static final Object UNINITIALIZED_VALUE = new Object();
    public volatile Object value;
    public volatile ValueProvider initializer;

    public SafeLazyValue(ValueProvider initializer) {
        this.value = UNINITIALIZED_VALUE;
        this.initializer = initializer;
    }
    @Override
    public Object get() {
        Object current = value;
        if (current == UNINITIALIZED_VALUE) {
            synchronized(this) {
                Object locked = value;
                // Rechecked under the lock so that threads racing past the first check run the
                // initializer only once.
                if (locked == UNINITIALIZED_VALUE) {
                    locked = initializer.get();
                    value = locked;
                    // If the initializer throws, value stays at the sentinel and the next get
                    // retries.
                    initializer = null;
                }

                return locked;
            }
        }
        return current;
    }
}

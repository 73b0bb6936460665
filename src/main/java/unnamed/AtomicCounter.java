package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A counter updated from any thread. */
public final class AtomicCounter {
    public final AtomicInteger count;

    public AtomicCounter() {
        this(0);
    }

    /** The kind is the caller's; the count starts at zero. */
    public AtomicCounter(int kind) {
        this.count = new AtomicInteger();
    }

    public void update() {
        // An atomic increment, so concurrent updates are never lost.
        count.incrementAndGet();
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A counter updated from any thread. */
public final class AtomicCounter {
    public final AtomicInteger count = new AtomicInteger();

    public void update() {
        count.incrementAndGet();
    }
}

package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/** Headless JS tasks: the timer managers listening for their end. */
public final class HeadlessTaskContext {
    /**
     * Iteration sees a snapshot, so adding or removing a listener during a notify loop doesn't
     * throw.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
}

package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Only a static holder. The copy-on-write set's iterators see a snapshot, so players can be added
 * or removed during iteration without ConcurrentModificationException.
 */
public final class PlayerRegistry {
    private PlayerRegistry() {}

    /** The video players now playing from the cache. */
    public static final Set<Object> activePlayers = new CopyOnWriteArraySet<>();
}

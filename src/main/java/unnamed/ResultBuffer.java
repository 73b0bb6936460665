/*
 * Keeps a lazily created deque and entry pool, together with a resolver and mapper that are given
 * at construction. resolveItem passes keys to the resolver, while asEntry only casts them.
 * ensureInitialized has to run before clearAll, because clearAll dereferences both containers and
 * throws NullPointerException while either is still null.
 */
package unnamed;

import java.util.ArrayDeque;

public class ResultBuffer {
    public final boolean enabled;
    public final boolean verbose;
    public final ConfigSource config;

    public ArrayDeque queue;
    public EntryPool pool;
    public int flags;

    public final ItemResolver resolver;

    public final ItemMapper mapper;

    public ResultBuffer(boolean enabled, boolean verbose, ConfigSource config, ItemResolver resolver,
                        ItemMapper mapper) {
        // Each getClass call throws NullPointerException on a null argument, so construction fails
        // at once instead of storing a null collaborator.
        config.getClass();
        resolver.getClass();
        mapper.getClass();
        this.enabled = enabled;
        this.verbose = verbose;
        this.config = config;
        this.resolver = resolver;
        this.mapper = mapper;
    }

    public final void clearAll() {
        ArrayDeque queue = this.queue;
        queue.getClass();
        queue.clear();
        EntryPool pool = this.pool;
        pool.getClass();
        pool.clear();
    }

    public final void ensureInitialized() {
        // Each container is created only when absent, so repeated calls keep the existing
        // contents.
        if (this.queue == null) {
            this.queue = new ArrayDeque(4);
        }
        if (this.pool == null) {
            int size = EntryPool.defaultSize;
            this.pool = MiscUtil.newPool();
        }
    }

    public final UnwrappedTypeNode resolveItem(TypeRef key) {
        key.getClass();
        return this.resolver.resolve(key);
    }

    public final KotlinTypeNode asEntry(TypeRef key) {
        key.getClass();
        this.mapper.getClass();
        // The key must already be a KotlinTypeNode; any other key throws ClassCastException.
        return (KotlinTypeNode) key;
    }
}

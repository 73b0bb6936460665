package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Two merged roles. A view-model provider: gets view models from a store, creating missing ones with a factory.
 * An actor: messages sent on its channel, each counted, are handed one at a time and in order to its body by a
 * consumer (task 18) that runs until the count drops to zero.
 */
public final class ConcurrencyGroup {
    private final ModelStore store;
    private final ModelFactory factory;
    private final CreationExtrasBase extras;
    public final CoroutineScope scope;
    public final CoroutineTask body;
    public final Channel<Object> channel;
    public final AtomicCounter counter;

    /**
     * Provider role only: scope, body, channel and counter stay null.
     */
    public ConcurrencyGroup(ModelStore store, ModelFactory factory, CreationExtrasBase extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
        this.scope = null;
        this.body = null;
        this.channel = null;
        this.counter = null;
    }

    /**
     * Actor role only: store, factory and extras stay null, so get cannot be used on this
     * instance.
     */
    public ConcurrencyGroup(CoroutineScope scope, CoroutineTask body) {
        this.store = null;
        this.factory = null;
        this.extras = null;
        this.scope = scope;
        this.body = body;
        // Unlimited capacity, so a send never suspends for buffer space.
        this.channel = ChannelKt.Channel(Channel.UNLIMITED, null, null);
        this.counter = new AtomicCounter();
    }

    /**
     * Synchronized, so two callers cannot both create a model for the same key.
     */
    public synchronized Object get(KClass modelClass, String key) {
        Object model = store.models.get(key);
        // isInstance is false for null, so a missing model, or one of another type, gets created.
        if (JvmClassMappingKt.getJavaClass(modelClass).isInstance(model)) {
            return model;
        }
        model = factory.create(modelClass, extras);
        // Replaces any entry of another type under the same key.
        store.models.put(key, model);
        return model;
    }
}

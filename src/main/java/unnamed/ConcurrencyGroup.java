package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Gets view models from a store, creating missing ones with a factory. */
public final class ConcurrencyGroup {
    private final ModelStore store;
    private final HandlesViewModelFactory factory;
    private final CreationExtrasBase extras;

    public ConcurrencyGroup(ModelStore store, HandlesViewModelFactory factory, CreationExtrasBase extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public synchronized Object get(KClass modelClass, String key) {
        Object model = store.models.get(key);
        if (JvmClassMappingKt.getJavaClass(modelClass).isInstance(model)) {
            return model;
        }
        model = factory.create(modelClass, extras);
        store.models.put(key, model);
        return model;
    }
}

package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** The registry of model loaders, by model and data class. */
public final class CryptoObjectWrapper {
    public final HashMap<List<Class<?>>, Loader> loaders = new HashMap<>();

    public Loader getModelLoader(Class<?> modelClass, Class<?> dataClass) {
        return loaders.get(Arrays.asList(modelClass, dataClass));
    }
}

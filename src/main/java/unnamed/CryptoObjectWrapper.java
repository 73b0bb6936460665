package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** Two merged roles: the registry of model loaders, by model and data class; and a prompt's crypto object, its cipher. */
public final class CryptoObjectWrapper {
    public final HashMap<List<Class<?>>, Loader> loaders = new HashMap<>();
    public final javax.crypto.Cipher cipher;

    public CryptoObjectWrapper() {
        this(null);
    }

    public CryptoObjectWrapper(javax.crypto.Cipher cipher) {
        this.cipher = cipher;
    }

    public Loader getModelLoader(Class<?> modelClass, Class<?> dataClass) {
        // List equality is by elements, so a fresh [model, data] list finds the entry; null when
        // none is registered.
        return loaders.get(Arrays.asList(modelClass, dataClass));
    }
}

package unnamed;

import java.util.List;

/** A class's member scope of given functions: computeDeclaredFunctions() makes them. */
public abstract class GivenFunctionsMemberScope {
    public final StorageManager storageManager;
    public final SimpleClassDescriptor containingClass;

    public GivenFunctionsMemberScope(StorageManager storage, SimpleClassDescriptor classDescriptor) {
        this.storageManager = storage;
        this.containingClass = classDescriptor;
    }

    /**
     * Implementations build the functions for containingClass; the raw List carries no element
     * type.
     */
    public abstract List computeDeclaredFunctions();
}

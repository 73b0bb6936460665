package unnamed;

import java.util.List;

/** A class's member scope of given functions: h() makes them. */
public abstract class GivenFunctionsMemberScope {
    public final StorageManager a;
    public final SimpleClassDescriptor b;

    public GivenFunctionsMemberScope(StorageManager storage, SimpleClassDescriptor classDescriptor) {
        this.a = storage;
        this.b = classDescriptor;
    }

    public abstract List h();
}

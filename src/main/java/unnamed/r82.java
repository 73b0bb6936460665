package unnamed;

import java.util.List;

/** A class's member scope of given functions: h() makes them. */
public abstract class r82 {
    public final wb3 a;
    public final e0 b;

    public r82(wb3 storage, e0 classDescriptor) {
        this.a = storage;
        this.b = classDescriptor;
    }

    public abstract List h();
}

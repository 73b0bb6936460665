package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps arrays given back for reuse. */
public final class ByteArrayPool {
    public final List<Object> pooled = new ArrayList<>();

    /**
     * No duplicate check, so an array released twice sits in the pool twice.
     */
    public void release(Object array) {
        pooled.add(array);
    }
}

/*
 * Array map that caches its hash code, with each of the five overridden mutators resetting the
 * cache so the next hashCode call recomputes it from the base class.
 */
package unnamed;

public final class CachedHashArrayMap extends BaseArrayMap {
    // Cached hash code; reset to 0 by every mutation.
    public int hashCache;

    public CachedHashArrayMap(int i) {
        super(i);
    }

    @Override
    public final void clear() {
        hashCache = 0;
        super.clear();
    }

    @Override
    public final void putAll(BaseArrayMap map) {
        hashCache = 0;
        super.putAll(map);
    }

    @Override
    public final Object removeAt(int i) {
        hashCache = 0;
        return super.removeAt(i);
    }

    @Override
    public final int hashCode() {
        // Zero doubles as "not computed", so a map whose real hash is 0 recomputes on every call,
        // though the result stays correct.
        if (0 == hashCache) {
            hashCache = super.hashCode();
        }
        return hashCache;
    }

    @Override
    public final Object setAt(int i, Object obj) {
        hashCache = 0;
        return super.setAt(i, obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        hashCache = 0;
        return super.put(obj, obj2);
    }
}

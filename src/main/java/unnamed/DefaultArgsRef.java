package unnamed;

/** Creation extras that can be added to. */
public final class DefaultArgsRef extends CreationExtrasBase {
    public DefaultArgsRef set(Object key, Object value) {
        // A key put twice keeps its first position but takes the last value.
        map.put(key, value);
        return this;
    }
}

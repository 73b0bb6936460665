package unnamed;

import androidx.collection.SimpleArrayMap;

/** A SimpleArrayMap with the mutators its subclasses hook. */
public class BaseArrayMap extends SimpleArrayMap<Object, Object> {
    public BaseArrayMap(int capacity) {
        super(capacity);
    }

    public void putAll(BaseArrayMap map) {
        super.putAll(map);
    }

    /**
     * Replaces the value at the index, keeps its key, and returns the value it replaced.
     */
    public Object setAt(int index, Object value) {
        return setValueAt(index, value);
    }
}

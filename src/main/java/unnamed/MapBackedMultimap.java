package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** A multimap held as a map of value collections; its views are made on first use. */
public abstract class MapBackedMultimap {
    /**
     * The argument is neither stored nor used.
     */
    public MapBackedMultimap(int unused) {
    }

    public abstract Map createAsMap();

    public abstract void clear();

    public abstract Collection createValues();

    public abstract Set createKeySet();

    /**
     * Returns the values held for the key.
     */
    public abstract Collection get(Object key);

    public abstract Iterator createEntryIterator();

    public abstract int size();
}

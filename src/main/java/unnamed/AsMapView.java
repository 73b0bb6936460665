package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** The multimap as a read-only map of keys to their value lists. */
public class AsMapView extends AbstractMap<Object, Object> {
    public final ListMultimapImpl multimap;
    public final Map backing;

    public AsMapView(ListMultimapImpl multimap, Map backing) {
        this.multimap = multimap;
        this.backing = backing;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        // Wrapped so callers can't change the backing map through the entries.
        return Collections.unmodifiableMap((Map<Object, Object>) backing).entrySet();
    }
}

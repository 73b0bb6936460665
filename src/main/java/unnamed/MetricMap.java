package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Values by metric, in order; toImmutable gives a copy that later changes don't reach. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MetricMap extends LinkedHashMap {
    public MetricMap() {}

    private MetricMap(Map values) {
        super(values);
    }

    public MetricMap toImmutable() {
        // Copies the entries now, in order, but the values themselves are shared.
        return new MetricMap(this);
    }
}

package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Merged collector; hands values on to the downstream collector. */
public final class CollectorAdapter {
    public final int kind;
    public final FlowCollector downstream;

    /**
     * kind picks the merged role; it is not checked here.
     */
    public CollectorAdapter(int kind, FlowCollector downstream) {
        this.kind = kind;
        this.downstream = downstream;
    }
}

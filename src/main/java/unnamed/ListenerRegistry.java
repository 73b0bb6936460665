package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Listeners by event key, each set kept by the listener's own key. */
public final class ListenerRegistry {
    /**
     * Event keys iterate in the order they were first added.
     */
    public final Map<Object, Map<Object, kotlin.jvm.functions.Function1>> listenersByKey = new LinkedHashMap<>();
}

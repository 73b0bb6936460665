package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The keyed loads in flight (loads), and the listeners told when none is left (notifyIdle). */
public final class InFlightLoads {
    private InFlightLoads() {}

    public static final HashMap<String, Object> loads = new HashMap<>();
    public static final List<Runnable> idleListeners = new ArrayList<>();

    /** Tells the listeners that no load is in flight. */
    public static void notifyIdle() {
        // Iterates a copy, so a listener may add or remove listeners while being notified.
        for (Runnable listener : new ArrayList<>(idleListeners)) {
            listener.run();
        }
    }
}

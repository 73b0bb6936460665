package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The keyed loads in flight (a), and the listeners told when none is left (j). */
public final class InFlightLoads {
    private InFlightLoads() {}

    public static final HashMap<String, Object> a = new HashMap<>();
    public static final List<Runnable> idleListeners = new ArrayList<>();

    /** Tells the listeners that no load is in flight. */
    public static void j() {
        for (Runnable listener : new ArrayList<>(idleListeners)) {
            listener.run();
        }
    }
}

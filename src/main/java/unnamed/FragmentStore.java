package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A fragment manager's fragments by who. */
public final class FragmentStore {
    public final Map<String, Object> active = new HashMap<>();

    public Object findFragmentByWho(String who) {
        // Gives null for an unknown who. A later put under the same who replaces the earlier
        // fragment.
        return active.get(who);
    }
}

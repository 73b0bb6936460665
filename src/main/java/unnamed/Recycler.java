package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Clears load targets, keeping those cleared. */
public class Recycler {
    public final List<LoadTarget> cleared = new ArrayList<>();

    public void clear(LoadTarget target) {
        cleared.add(target);
    }
}

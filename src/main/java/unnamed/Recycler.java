package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Clears load targets, keeping those cleared; as a list's recycler, keeps its cached holders and pools recycled ones. */
public class Recycler {
    public final List<LoadTarget> cleared = new ArrayList<>();

    public void clear(LoadTarget target) {
        cleared.add(target);
    }

    public final ArrayList<ViewHolder> cachedViews = new ArrayList<>();
    public final List<ViewHolder> recycledViews = new ArrayList<>();

    public void recycleCachedViewAt(int index) {
        // remove returns the holder it takes out, which moves it from the cache into the pool. An
        // index out of range throws.
        recycledViews.add(cachedViews.remove(index));
    }
}

package unnamed;

import android.view.View;

/** A list item to prefetch: its list view, whether it is needed now, the scroll velocity and distance. */
public final class PrefetchTask {
    public final View view;
    public final boolean immediate;
    public final int velocity;
    public final int distance;

    /**
     * All four values are fixed at construction.
     */
    public PrefetchTask(View view, boolean immediate, int velocity, int distance) {
        this.view = view;
        this.immediate = immediate;
        this.velocity = velocity;
        this.distance = distance;
    }
}

package unnamed;

import android.os.Bundle;

/** A fragment's child host and the state to restore into it. */
public final class FragmentEntry {
    public final FragmentHost childHost = new FragmentHost();
    /**
     * Starts null until set; childHost is created together with the entry.
     */
    public Bundle savedState;
}

/*
 * Holds the state of one playback session, set up entirely in the constructor from a
 * SessionBuilder. Context, option, factory, control and clock come from the builder. The input
 * map, listener set and state tracker are created fresh, as is a controller built from the
 * builder's media source plus this control and factory. The last timestamp starts unset, the
 * selected index at -1 and the state at 0.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import androidx.media3.common.C;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerSession {
    public SessionOutput output;
    public Pair outputPair;
    public int pendingCount;
    public boolean flagged;
    public final Context context;
    public SessionStateTracker tracker;
    public final ElapsedClock clock;
    public final SparseArray inputs;
    public final boolean option;
    public final OutputFactory factory;
    public final long threshold;
    public final TrackControl control;
    public final PlayerSessionController controller;
    public final CopyOnWriteArraySet listeners;
    public long lastTimestamp;
    public int selectedIndex;
    public int state;

    public PlayerSession(SessionBuilder builder) {
        this.context = builder.context;
        this.tracker = new SessionStateTracker();
        ElapsedClock clock = builder.clock;
        // A missing clock fails construction with NullPointerException, since getClass is called
        // on it before it is stored.
        clock.getClass();
        this.clock = clock;
        this.inputs = new SparseArray<>();
        ImmutableList defaultList = ImmutableList.of();
        EmptySingleton emptyValue = EmptySingleton.INSTANCE;
        this.option = builder.option;
        this.factory = builder.factory;
        // The builder's value is stored negated unless it is the unset sentinel.
        long offset = builder.threshold;
        // For example, a builder threshold of 5000 is kept as -5000.
        this.threshold = offset != C.TIME_UNSET ? -offset : C.TIME_UNSET;
        this.control = builder.control;
        this.controller = new PlayerSessionController(builder.mediaSource, this.control, this.factory);
        // Copy-on-write, so iteration works over a snapshot even if listeners are added or removed
        // meanwhile.
        this.listeners = new CopyOnWriteArraySet<>();
        SessionSettings settings = new SessionSettings();
        new AppliedSettings(settings);
        this.lastTimestamp = C.TIME_UNSET;
        this.selectedIndex = -1;
        this.state = 0;
    }
}

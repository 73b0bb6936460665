package unnamed;

import android.content.Context;

import androidx.media3.common.C;

/** A player session's builder: context, media source, clock, option, factory, threshold, control. */
public final class SessionBuilder {
    public Context context;
    public Object mediaSource;
    public ElapsedClock clock;
    public boolean option;
    public OutputFactory factory;
    public long threshold = C.TIME_UNSET;
    public TrackControl control;
}

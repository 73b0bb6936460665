package unnamed;

import android.content.Context;

/** A player session's builder: context, media source, clock, option, factory, threshold, control. */
public final class SessionBuilder {
    public Context context;
    public Object mediaSource;
    public ElapsedClock clock;
    public boolean option;
    public OutputFactory factory;
    public long threshold = -9223372036854775807L;
    public TrackControl control;
}

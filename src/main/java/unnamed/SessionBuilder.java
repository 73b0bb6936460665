package unnamed;

import android.content.Context;

/** A player session's builder: context (a), media source (b), clock (c), option (d), factory (e), threshold (g), control (h). */
public final class SessionBuilder {
    public Context a;
    public Object b;
    public ElapsedClock c;
    public boolean d;
    public OutputFactory e;
    public long g = -9223372036854775807L;
    public TrackControl h;
}

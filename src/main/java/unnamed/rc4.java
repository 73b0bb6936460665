package unnamed;

import android.content.Context;

/** A player session's builder: context (a), media source (b), clock (c), option (d), factory (e), threshold (g), control (h). */
public final class rc4 {
    public Context a;
    public Object b;
    public uc4 c;
    public boolean d;
    public l56 e;
    public long g = -9223372036854775807L;
    public ro6 h;
}

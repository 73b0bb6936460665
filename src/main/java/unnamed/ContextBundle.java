/*
 * Groups an Android context, two IntOption values and a version number; every field is final and
 * set only by the constructor.
 */
package unnamed;

import android.content.Context;

/** A context with two options and a version. */
public final class ContextBundle {
    public final Context context;
    public final IntOption first;
    public final IntOption second;
    public final int version;

    public ContextBundle(Context context, IntOption first, IntOption second, int version) {
        this.context = context;
        this.first = first;
        this.second = second;
        this.version = version;
    }
}

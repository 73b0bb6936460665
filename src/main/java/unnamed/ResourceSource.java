package unnamed;

import android.content.Context;

/** Which form a resource id is loaded in (0 file descriptor, 1 drawable, else stream), and from which context. */
public final class ResourceSource {
    public final int kind;
    public final Context context;

    public ResourceSource(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }
}

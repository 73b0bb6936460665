package unnamed;

import android.content.Context;

/** Gives the biometric manager its context. */
public final class BiometricManagerRef {
    /**
     * The platform biometric manager is looked up from this context.
     */
    public final Context context;

    public BiometricManagerRef(Context context) {
        this.context = context;
    }
}

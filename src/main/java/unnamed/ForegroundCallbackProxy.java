package unnamed;

import android.os.IBinder;

/** The Health Connect SDK service's foreground callback: its binder. */
public final class ForegroundCallbackProxy {
    /**
     * Stored as given; the constructor does not check it.
     */
    public final IBinder remote;

    public ForegroundCallbackProxy(IBinder remote) {
        this.remote = remote;
    }
}

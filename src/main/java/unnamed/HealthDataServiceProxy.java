package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** The client side of the data service: its remote binder. */
public final class HealthDataServiceProxy implements IInterface {
    public final IBinder remote;

    public HealthDataServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        // Returns the wrapped binder itself, which is what IInterface callers use to reach the
        // remote.
        return remote;
    }
}

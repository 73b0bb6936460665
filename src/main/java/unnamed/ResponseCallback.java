package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The binder the data service answers through; kind tells which reply it routes to the receiver. */
public final class ResponseCallback extends Binder implements IInterface {
    public final ResultReceiverStub receiver;
    public final int kind;

    public ResponseCallback(ResultReceiverStub receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** A call made on a connected service. */
public interface ServiceCallback {
    void perform(IInterface service, ResultReceiverStub receiver) throws RemoteException;
}

// Stand-in for the Health Connect app's data service behind the client's binder: checks each call's interface token
// and keeps the call (code and the data after the token); a failure set here is written into the reply.
package androidx.health.platform.client.service;

import android.os.Binder;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;

public class HealthDataServiceBinder extends Binder {
  public static final String DESCRIPTOR = "androidx.health.platform.client.service.IHealthDataService";

  /** A call: its transaction code and a copy of its data, positioned after the token. */
  public static final class Call {
    public final int code;
    public final Parcel data;

    Call(int code, Parcel data) {
      this.code = code;
      this.data = data;
    }
  }

  public final List<Call> calls = new ArrayList<>();
  public Exception failure;

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    data.enforceInterface(DESCRIPTOR);
    Parcel copy = Parcel.obtain();
    copy.appendFrom(data, data.dataPosition(), data.dataAvail());
    copy.setDataPosition(0);
    calls.add(new Call(code, copy));
    if (failure != null) {
      reply.writeException(failure);
    } else {
      reply.writeNoException();
    }
    return true;
  }
}

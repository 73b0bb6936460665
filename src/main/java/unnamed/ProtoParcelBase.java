/*
 * A Parcelable that writes its message as one serialized byte array; subclasses supply the message
 * through toProto.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A request parcel that carries its message's bytes. */
public abstract class ProtoParcelBase implements Parcelable {
    public abstract ProtoMessage toProto();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The message is serialized anew on each write, so its current state is sent.
        dest.writeByteArray(toProto().toByteArray());
    }
}

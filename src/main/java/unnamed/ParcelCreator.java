/*
 * A Parcelable creator that reads a byte array from the parcel, parses it as a request message and
 * wraps the message's payload in a ProtoRequestParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Merged parcel creator; kind 25 reads an insert request parcel from its message bytes. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        try {
            // A parse failure surfaces as an IllegalArgumentException wrapping the cause.
            return new ProtoRequestParcel(RequestProto.parseFrom(source.createByteArray()).getPayload());
        } catch (ProtoParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // The array is typed as ProtoRequestParcel, matching what createFromParcel returns.
        return new ProtoRequestParcel[size];
    }
}

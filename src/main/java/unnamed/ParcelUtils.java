package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    private ParcelUtils() {}

    /** Writes 1 and the parcelable, or 0 for none, as AIDL's typed objects are written. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        // The int flag comes first, so the reader can tell null from present; the reader must read
        // it before the object.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags 0: written as a plain value, not as a return value.
            value.writeToParcel(parcel, 0);
        }
    }
}

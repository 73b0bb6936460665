/*
 * Parcels a changes request as its token string alone, which Parcel.writeString accepts even when
 * null; the flags are not read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The parcel of a changes request: its token. */
public final class ChangeRequestParcel implements Parcelable {
    public final ChangeRequest request;

    public ChangeRequestParcel(ChangeRequest request) {
        this.request = request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(request.changesToken);
    }
}

/*
 * Carries one data type name across a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An aggregate request's parcel: the data type it aggregates. */
public final class DataTypeDescriptor implements Parcelable {
    public final String dataType;

    public DataTypeDescriptor(String dataType) {
        this.dataType = dataType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel holds just this string; describeContents reports no special objects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dataType);
    }
}

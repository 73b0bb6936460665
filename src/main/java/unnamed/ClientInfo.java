/*
 * Carries a caller's package name and SDK version across processes as a Parcelable; the creator
 * reads back exactly what writeToParcel writes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Who calls the data service: its package and SDK version. */
public final class ClientInfo implements Parcelable {
    public final String packageName;
    public final int sdkVersion;

    public ClientInfo(String packageName, int sdkVersion) {
        this.packageName = packageName;
        this.sdkVersion = sdkVersion;
    }

    public static final Parcelable.Creator<ClientInfo> CREATOR = new Parcelable.Creator<ClientInfo>() {
        @Override
        public ClientInfo createFromParcel(Parcel source) {
            // Reads in the order writeToParcel writes, string then int; changing the order on
            // either side would misread both fields.
            return new ClientInfo(source.readString(), source.readInt());
        }

        @Override
        public ClientInfo[] newArray(int size) {
            return new ClientInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeInt(sdkVersion);
    }
}

/*
 * SparseArray holding Parcelable values that writes itself to a Parcel as a size, then an int key
 * array, then a Parcelable value array. The Parcel constructor reads the three back in that same
 * order to rebuild the entries.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class ParcelableSparseArray extends SparseArray<Object> implements Parcelable {
    public static final Parcelable.Creator<ParcelableSparseArray> CREATOR = new IndexedCreator(8);

    /**
     * Entries are restored pairwise: keys[i] goes with values[i].
     */
    public ParcelableSparseArray(Parcel source, ClassLoader loader) {
        int size = source.readInt();
        int[] keys = new int[size];
        // The key array is sized from the size read first, so its length matches the array that
        // was written.
        source.readIntArray(keys);
        Parcelable[] values = source.readParcelableArray(loader);
        for (int i = 0; i < size; i++) {
            put(keys[i], values[i]);
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int size = size();
        int[] keys = new int[size];
        Parcelable[] data = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            keys[i] = keyAt(i);
            // Every stored value must be Parcelable, since any other object fails this cast while
            // writing.
            data[i] = (Parcelable) valueAt(i);
        }
        dest.writeInt(size);
        dest.writeIntArray(keys);
        dest.writeParcelableArray(data, flags);
    }

    public ParcelableSparseArray() {
    }
}

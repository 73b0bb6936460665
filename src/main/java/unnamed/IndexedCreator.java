/*
 * Rebuilds ParcelableSparseArray objects from a Parcel for the Parcelable framework, and makes
 * empty arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Merged Parcelable creator; kind 8 makes ParcelableSparseArray. */
public final class IndexedCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new ParcelableSparseArray(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // With no loader given, null goes to the same constructor.
        return new ParcelableSparseArray(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        // The slots start null; the caller fills them.
        return new ParcelableSparseArray[size];
    }
}

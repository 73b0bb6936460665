/*
 * Pools bitmaps in size buckets alongside a set of the bitmaps held. Taking a bitmap, either by
 * size or from the end, removes it from the buckets first and then from the set under this
 * object's lock. A bitmap taken by size is erased to transparent before it is returned.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.HashSet;

/** Pooled bitmaps: the set of those held and their buckets by byte size. */
public final class ReusableBitmapSet {
    public final HashSet<Bitmap> bitmaps = new HashSet<>();
    public final SizeBucketList buckets = new SizeBucketList();
    public final int capacity;

    public ReusableBitmapSet(int capacity) {
        this.capacity = capacity;
    }

    public static boolean isReusable(Bitmap bitmap) {
        return !bitmap.isRecycled() && bitmap.isMutable();
    }

    public Bitmap removeLast() {
        Bitmap bitmap = (Bitmap) buckets.removeFromEnd();
        if (bitmap != null) {
            synchronized (this) {
                bitmaps.remove(bitmap);
            }
        }
        return bitmap;
    }

    public Bitmap getBitmap(int size) {
        Bitmap bitmap = (Bitmap) buckets.acquire(size);
        if (bitmap == null) {
            return null;
        }
        synchronized (this) {
            bitmaps.remove(bitmap);
        }
        bitmap.eraseColor(0);
        return bitmap;
    }
}

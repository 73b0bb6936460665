/*
 * Keeps released bitmaps for reuse and counts their bytes in currentSize. release files a bitmap
 * no larger than maxSize into the shared ReusableBitmapSet, grouped by byte size, and adds its
 * size to the count. trimToNothing takes bitmaps off the tail of that set and subtracts their
 * sizes. get runs that trim first whenever the count is positive, then asks the set for a bitmap
 * of the requested size and makes a new one when none comes back. currentSize is changed only
 * while holding this object's lock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.facebook.imageutils.BitmapUtil;

import java.util.HashSet;
import java.util.LinkedList;

public final class BitmapCounterPool implements ValuePool {
   public final ReusableBitmapSet pool = new ReusableBitmapSet(24);
   /**
    * Upper bound in bytes for release: a bitmap larger than this is not pooled, while one of
    * exactly maxSize bytes still is.
    */
   public final int maxSize;
   public final MemoryTrimmer tracker;
   /**
    * Running byte total, raised by release and lowered by trimToNothing and get, each time under
    * this object's monitor.
    */
   public int currentSize;

   public BitmapCounterPool(int maxSize, PoolMemoryTracker tracker) {
      this.maxSize = maxSize;
      this.tracker = tracker;
   }

   public synchronized void trimToNothing() {
      // The loop ends on whichever comes first: the count reaching zero or below, or removeLast
      // returning null because the set has run dry.
      while(this.currentSize > 0) {
         Bitmap bitmap = this.pool.removeLast();
         if (bitmap == null) {
            break;
         }

         this.pool.getClass();
         int size = BitmapUtil.getSizeInBytes(bitmap);
         this.currentSize -= size;
         this.tracker.getClass();
      }

   }

   @Override
   public final void release(Object value) {
      Bitmap bitmap = (Bitmap)value;
      this.pool.getClass();
      bitmap.getClass();
      int size = BitmapUtil.getSizeInBytes(bitmap);
      // The size check comes before any pool work, so an oversized bitmap touches neither the set,
      // the buckets nor the count.
      if (size <= this.maxSize) {
         this.tracker.getClass();
         ReusableBitmapSet pool = this.pool;
         pool.getClass();
         bitmap.getClass();
         if (ReusableBitmapSet.isReusable(bitmap)) {
            boolean added;
            synchronized(pool) {
               // The HashSet add also catches duplicates: a bitmap already held returns false and
               // is not filed into a bucket a second time.
               added = ((HashSet)pool.bitmaps).add(bitmap);
            }

            if (added) {
               SizeBucketList buckets = pool.buckets;
               int bucketSize = BitmapUtil.getSizeInBytes(bitmap);
               synchronized(buckets) {
                  // Buckets are keyed by exact byte count, so two bitmaps share a bucket only when
                  // their sizes match exactly.
                  SizeBucket bucket = (SizeBucket)((SparseArray)buckets.sizeMap).get(bucketSize);
                  if (bucket == null) {
                     LinkedList items = new LinkedList<>();
                     bucket = new SizeBucket();
                     bucket.previous = null;
                     bucket.size = bucketSize;
                     bucket.values = items;
                     bucket.next = null;
                     ((SparseArray)buckets.sizeMap).put(bucketSize, bucket);
                  }

                  // A newly released bitmap joins the end of its bucket's list.
                  bucket.values.addLast(bitmap);
                  // move the bucket to the front of the list
                  if (buckets.head != bucket) {
                     // The bucket is detached from its place before becoming the new head; when
                     // the list was empty it becomes both head and tail.
                     buckets.unlink(bucket);
                     SizeBucket head = buckets.head;
                     if (head == null) {
                        buckets.head = bucket;
                        buckets.tail = bucket;
                     } else {
                        bucket.next = head;
                        head.previous = bucket;
                        buckets.head = bucket;
                     }
                  }
               }
            }
         }

         synchronized(this) {
            // The count is updated under this object's lock, which is separate from the set and
            // bucket locks taken above.
            this.currentSize += size;
         }
      }

   }

   @Override
   public final Object get(int size) {
      Bitmap bitmap;
      synchronized(this) {
         if (this.currentSize > 0) {
            // With any bytes counted, the whole pool is trimmed first, so the lookup below runs on
            // the set as that trim left it.
            this.trimToNothing();
         }

         bitmap = this.pool.getBitmap(size);
         if (bitmap == null) {
            this.tracker.getClass();
            // On a miss, a new ALPHA_8 bitmap one pixel wide and size pixels tall is returned, and
            // the count is left as it was.
            return Bitmap.createBitmap(1, size, Bitmap.Config.ALPHA_8);
         }

         this.pool.getClass();
         int bitmapSize = BitmapUtil.getSizeInBytes(bitmap);
         // A hit is taken out of the count by its own measured byte size.
         this.currentSize -= bitmapSize;
         this.tracker.getClass();
      }

      return bitmap;
   }
}

package unnamed;

import android.util.SparseArray;

/** Buckets by size, most recently used first. */
public final class SizeBucketList {
    public final SparseArray<SizeBucket> sizeMap = new SparseArray<>();
    public SizeBucket head;
    public SizeBucket tail;

    public synchronized Object acquire(int size) {
        SizeBucket bucket = sizeMap.get(size);
        if (bucket == null) {
            return null;
        }
        Object value = bucket.c.pollFirst();
        moveToFront(bucket);
        return value;
    }

    public synchronized Object removeFromEnd() {
        SizeBucket last = tail;
        if (last == null) {
            return null;
        }
        Object value = last.c.pollLast();
        if (last.c.isEmpty()) {
            unlink(last);
            sizeMap.remove(last.b);
        }
        return value;
    }

    private void moveToFront(SizeBucket bucket) {
        if (head != bucket) {
            unlink(bucket);
            if (head == null) {
                head = bucket;
                tail = bucket;
            } else {
                bucket.d = head;
                head.a = bucket;
                head = bucket;
            }
        }
    }

    public synchronized void unlink(SizeBucket bucket) {
        SizeBucket previous = bucket.a;
        SizeBucket next = bucket.d;
        if (previous != null) {
            previous.d = next;
        }
        if (next != null) {
            next.a = previous;
        }
        bucket.a = null;
        bucket.d = null;
        if (bucket == head) {
            head = next;
        }
        if (bucket == tail) {
            tail = previous;
        }
    }
}

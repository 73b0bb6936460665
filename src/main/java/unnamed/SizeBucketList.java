package unnamed;

import android.util.SparseArray;

/** Buckets by size, most recently used first. */
public final class SizeBucketList {
    public final SparseArray<e10> sizeMap = new SparseArray<>();
    public e10 head;
    public e10 tail;

    public synchronized Object acquire(int size) {
        e10 bucket = sizeMap.get(size);
        if (bucket == null) {
            return null;
        }
        Object value = bucket.c.pollFirst();
        moveToFront(bucket);
        return value;
    }

    public synchronized Object removeFromEnd() {
        e10 last = tail;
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

    private void moveToFront(e10 bucket) {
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

    public synchronized void unlink(e10 bucket) {
        e10 previous = bucket.a;
        e10 next = bucket.d;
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

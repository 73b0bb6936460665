package unnamed;

import android.util.SparseArray;

/** Buckets by size, most recently used first. */
public final class SizeBucketList {
    /**
     * Finds a bucket by size; head to tail runs from most to least recently used.
     */
    public final SparseArray<SizeBucket> sizeMap = new SparseArray<>();
    public SizeBucket head;
    public SizeBucket tail;

    public synchronized Object acquire(int size) {
        SizeBucket bucket = sizeMap.get(size);
        if (bucket == null) {
            return null;
        }
        // Gives null when the bucket is empty, yet the bucket still moves to the front.
        Object value = bucket.values.pollFirst();
        moveToFront(bucket);
        return value;
    }

    public synchronized Object removeFromEnd() {
        SizeBucket last = tail;
        if (last == null) {
            return null;
        }
        // Takes from the least recently used bucket and drops that bucket once it empties.
        Object value = last.values.pollLast();
        if (last.values.isEmpty()) {
            unlink(last);
            sizeMap.remove(last.size);
        }
        return value;
    }

    private void moveToFront(SizeBucket bucket) {
        if (head != bucket) {
            unlink(bucket);
            // After unlinking, an empty list makes this bucket both head and tail.
            if (head == null) {
                head = bucket;
                tail = bucket;
            } else {
                bucket.next = head;
                head.previous = bucket;
                head = bucket;
            }
        }
    }

    /**
     * Clears the bucket's links and moves head or tail past it; an unlinked bucket leaves the list
     * unchanged.
     */
    public synchronized void unlink(SizeBucket bucket) {
        SizeBucket previous = bucket.previous;
        SizeBucket next = bucket.next;
        if (previous != null) {
            previous.next = next;
        }
        if (next != null) {
            next.previous = previous;
        }
        bucket.previous = null;
        bucket.next = null;
        if (bucket == head) {
            head = next;
        }
        if (bucket == tail) {
            tail = previous;
        }
    }
}

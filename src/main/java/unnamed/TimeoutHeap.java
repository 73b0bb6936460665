/*
 * Keeps watchdog timeouts in a min-heap on timeoutAt. Each timeout stores its own slot in index,
 * so remove finds it without searching. insertAt leaves count alone, so the caller raises count to
 * the new slot first. remove refills the freed slot with the last entry and restores order in both
 * directions. The array starts with room for seven timeouts, in slots 1 to 7.
 */
package unnamed;

/** A 1-based binary heap of timeouts by timeoutAt; value is its array (slot 0 unused), count its size. */
public final class TimeoutHeap {
    public int count;
    public Object value = new WatchdogTimeout[8];

    private WatchdogTimeout[] items() {
        return (WatchdogTimeout[]) value;
    }

    /** Places the timeout at the index (the new last slot) and moves it up to its place. */
    public void insertAt(int index, WatchdogTimeout timeout) {
        items()[index] = timeout;
        timeout.index = index;
        siftUp(index);
    }

    public void remove(WatchdogTimeout timeout) {
        WatchdogTimeout[] items = items();
        int index = timeout.index;
        // count must equal the last filled slot, since its entry is taken as the one to move.
        WatchdogTimeout last = items[count];
        items[count] = null;
        count--;
        // -1 marks the timeout as no longer in the heap.
        timeout.index = -1;
        // Nothing to refill when the removed timeout held the last slot: its index is then the old
        // count, now above count.
        if (index <= count && last != timeout) {
            items[index] = last;
            last.index = index;
            // The moved entry may belong lower or higher. siftDown followed by siftUp from
            // wherever it lands covers both, and only one of them can move it.
            siftDown(index);
            siftUp(last.index);
        }
    }

    private boolean earlier(WatchdogTimeout a, WatchdogTimeout b) {
        // Compares by the sign of the difference, so order survives overflow. With a =
        // Long.MIN_VALUE + 5 and b = Long.MAX_VALUE the difference wraps to 6, so a counts as
        // later.
        return a.timeoutAt - b.timeoutAt < 0;
    }

    private void swap(int i, int j) {
        WatchdogTimeout[] items = items();
        WatchdogTimeout t = items[i];
        items[i] = items[j];
        items[j] = t;
        // Both moved entries learn their new slots, keeping index in step with the array.
        items[i].index = i;
        items[j].index = j;
    }

    private void siftUp(int index) {
        WatchdogTimeout[] items = items();
        while (index > 1 && earlier(items[index], items[index / 2])) {
            swap(index, index / 2);
            index /= 2;
        }
    }

    private void siftDown(int index) {
        WatchdogTimeout[] items = items();
        while (2 * index <= count) {
            int child = 2 * index;
            // The right child exists only while child + 1 <= count.
            if (child + 1 <= count && earlier(items[child + 1], items[child])) {
                child++;
            }
            // Ties stop the descent, so equal timeouts are not swapped.
            if (!earlier(items[child], items[index])) {
                return;
            }
            swap(index, child);
            index = child;
        }
    }
}

/*
 * Holds a fixed-size block of channel cells in one atomic array, with two slots per cell: the
 * element at index 2i and the cell state at 2i+1. resumeCell moves a cell whose state is a
 * suspended or select waiter to a final marker through casState, then clears the cell's element.
 * When the cell is closed rather than resumed, it first reports the cell's channel-wide index to
 * the owning channel. In both cases cleanup follows.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class ChannelSegment extends SegmentBase {
    public final RouteAwaiter channel;
    /**
     * Sized at twice SEGMENT_SIZE because each cell uses one element slot and one state slot.
     */
    public final AtomicReferenceArray cells = new AtomicReferenceArray(ChannelConfig.SEGMENT_SIZE * 2);

    public ChannelSegment(long j, ChannelSegment channelSegment, RouteAwaiter channel2, int i) {
        super(j, channelSegment, i);
        this.channel = channel2;
    }

    @Override
    public final int getSegmentSize() {
        return ChannelConfig.SEGMENT_SIZE;
    }

    @Override
    public final void resumeCell(int i, CoroutineContext upstreamFlow) {
        boolean z = false;
        // Indices from SEGMENT_SIZE upward select the same cell with the resumed outcome. For
        // example, i = SEGMENT_SIZE + 3 sets z and works on cell 3, while i = 3 closes cell 3.
        if (i >= ChannelConfig.SEGMENT_SIZE) {
            z = true;
        }
        if (z) {
            i -= ChannelConfig.SEGMENT_SIZE;
        }
        this.cells.get(i * 2);
        while (true) {
            Object state = getState(i);
            if ((state instanceof SuspendedWaiter) || (state instanceof SelectWaiter)) {
                // A lost race re-reads the state and tries again, so only one caller turns a given
                // waiter into a final marker.
                if (!casState(state, i, z ? ChannelConfig.CELL_RESUMED : ChannelConfig.CELL_CLOSED)) {
                    continue;
                }
                setElement(i, null);
                onCellClosed(i, !z);
                return;
            }
            if (state == ChannelConfig.CELL_RESUMED || state == ChannelConfig.CELL_CLOSED) {
                setElement(i, null);
                return;
            }
            if (state == ChannelConfig.CELL_EMPTY) {
                // another party is updating the cell, retry
                continue;
            }
            // Other settled markers need no work. Any state outside the known set is reported
            // through ThrowHelper.
            if (state != ChannelConfig.CELL_DONE && state != ChannelConfig.CELL_BROKEN && state != ChannelConfig.CELL_PENDING && state != ChannelConfig.CELL_CANCELLED) {
                ThrowHelper.failWith("unexpected state: ", state);
            }
            return;
        }
    }

    public final boolean casState(Object obj, int i, Object obj2) {
        AtomicReferenceArray atomicReferenceArray;
        do {
            atomicReferenceArray = this.cells;
            // Returns true on the first successful swap. Once the state slot holds a different
            // object, the expected state is gone and false is returned.
            if (atomicReferenceArray.compareAndSet((i * 2) + 1, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceArray.get((i * 2) + 1) == obj);
        return false;
    }

    public final Object getState(int i) {
        return this.cells.get((i * 2) + 1);
    }

    public final void onCellClosed(int i, boolean z) {
        if (z) {
            long size = ChannelConfig.SEGMENT_SIZE;
            // Converts the cell to a channel-wide index, computed in long. Segment id 3 and cell 5
            // give 3 * SEGMENT_SIZE + 5.
            this.channel.resumeAt(this.id * size + i);
        }
        cleanup();
    }

    public final void setElement(int i, Object obj) {
        this.cells.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.cells.set((i * 2) + 1, obj);
    }
}

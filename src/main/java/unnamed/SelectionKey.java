package unnamed;

/**
 * Immutable key; withValue returns a copy rather than mutating, so instances are safe as map keys.
 * Unset group, track, position and priority are all -1.
 */
public final class SelectionKey {
    public final long positionUs;
    public final int priority;
    public final Object value;
    public final int groupIndex;
    public final int trackIndex;

    public SelectionKey(Object obj) {
        this(-1L, obj);
    }

    public SelectionKey(int i, long j, Object obj) {
        this(obj, -1, -1, j, i);
    }

    public SelectionKey(long j, Object obj) {
        this(obj, -1, -1, j, -1);
    }

    public SelectionKey(Object obj, int i, int i2, long j, int i3) {
        this.value = obj;
        this.groupIndex = i;
        this.trackIndex = i2;
        this.positionUs = j;
        this.priority = i3;
    }

    public final SelectionKey withValue(Object obj) {
        // Returns this when the value is equal, so callers can compare by identity to detect a
        // change. A null value throws here and in equals and hashCode.
        return this.value.equals(obj) ? this : new SelectionKey(obj, this.groupIndex, this.trackIndex, this.positionUs, this.priority);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionKey)) {
            return false;
        }
        SelectionKey selectionKey = (SelectionKey) obj;
        return this.value.equals(selectionKey.value) && this.groupIndex == selectionKey.groupIndex && this.trackIndex == selectionKey.trackIndex && this.positionUs == selectionKey.positionUs && this.priority == selectionKey.priority;
    }

    public final int hashCode() {
        // Only the low 32 bits of positionUs enter the hash; positions differing only above bit 31
        // collide but still compare unequal.
        return ((((this.value.hashCode() + 527) * 31 + this.groupIndex) * 31 + this.trackIndex) * 31 + ((int) this.positionUs)) * 31 + this.priority;
    }

    public final boolean hasGroupIndex() {
        return this.groupIndex != -1;
    }
}

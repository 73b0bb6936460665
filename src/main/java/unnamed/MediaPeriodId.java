package unnamed;

/**
 * Immutable key; copyWithPeriodUid returns a copy rather than mutating, so instances are safe as
 * map keys.
 * Unset ad group, ad index, window sequence number and next ad group are all -1.
 */
public final class MediaPeriodId {
    public final long windowSequenceNumber;
    public final int nextAdGroupIndex;
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;

    public MediaPeriodId(Object periodUid) {
        // The window sequence number is unset (-1), like the ad fields.
        this(-1L, periodUid);
    }

    public MediaPeriodId(int nextAdGroupIndex, long windowSequenceNumber, Object periodUid) {
        // A content period, so the ad group and ad index are both unset (-1).
        this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    }

    public MediaPeriodId(long windowSequenceNumber, Object periodUid) {
        this(periodUid, -1, -1, windowSequenceNumber, -1);
    }

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    public final MediaPeriodId copyWithPeriodUid(Object newPeriodUid) {
        // Returns this when the period uid is equal, so callers can compare by identity to detect a
        // change. A null period uid throws here and in equals and hashCode.
        return this.periodUid.equals(newPeriodUid) ? this : new MediaPeriodId(newPeriodUid, this.adGroupIndex, this.adIndexInAdGroup, this.windowSequenceNumber, this.nextAdGroupIndex);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId other = (MediaPeriodId) obj;
        // All five fields must match, with periodUid compared by equals.
        return this.periodUid.equals(other.periodUid) && this.adGroupIndex == other.adGroupIndex && this.adIndexInAdGroup == other.adIndexInAdGroup && this.windowSequenceNumber == other.windowSequenceNumber && this.nextAdGroupIndex == other.nextAdGroupIndex;
    }

    public final int hashCode() {
        // Only the low 32 bits of windowSequenceNumber enter the hash; numbers differing only above
        // bit 31 collide but still compare unequal.
        return ((((this.periodUid.hashCode() + 527) * 31 + this.adGroupIndex) * 31 + this.adIndexInAdGroup) * 31 + ((int) this.windowSequenceNumber)) * 31 + this.nextAdGroupIndex;
    }

    public final boolean isAd() {
        // A period counts as an ad whenever it has an ad group; adIndexInAdGroup is not checked
        // here.
        return this.adGroupIndex != -1;
    }
}

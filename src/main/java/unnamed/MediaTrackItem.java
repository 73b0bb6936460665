/*
 * Media item that adds a label and an immutable copy of its entries, and passes every other value
 * up to MediaItemBase. The short constructor builds an item with no parent, an empty label, zero
 * duration, index -1, an unset start time, no encryption format, flag false and no entries.
 */
package unnamed;

import androidx.media3.common.C;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class MediaTrackItem extends MediaItemBase {
   public final String label;
   public final ImmutableList entries;

   public MediaTrackItem(String uri, MediaTrackItem parent, String label, long duration, int index, long startTime, EncryptionFormat format, String firstAttribute, String secondAttribute, long rangeStart, long rangeLength, boolean flag, List entries) {
      super(uri, parent, duration, index, startTime, format, firstAttribute, secondAttribute, rangeStart, rangeLength, flag);
      this.label = label;
      this.entries = ImmutableList.copyOf(entries);
   }

   public MediaTrackItem(long rangeStart, long rangeLength, String uri, String firstAttribute, String secondAttribute) {
      this(uri, null, "", 0L, -1, C.TIME_UNSET, null, firstAttribute, secondAttribute, rangeStart, rangeLength, false, ImmutableList.of());
   }
}

/*
 * Event record for a change in whether video is playing, named playingChange. It holds the new
 * state, the previous state (which may be null) and a payload built from both at construction.
 * Equality and hash use only the two states and never compare the payload.
 */
package unnamed;

import expo.modules.video.records.IsPlayingEventPayload;
import expo.modules.video.records.VideoEventPayload;

public final class IsPlayingChangedEvent extends BaseEventRecord {
   public final boolean isPlaying;
   public final Boolean oldIsPlaying;
   public final IsPlayingEventPayload payload;

   public IsPlayingChangedEvent(boolean isPlaying, Boolean oldIsPlaying) {
      this.isPlaying = isPlaying;
      this.oldIsPlaying = oldIsPlaying;
      this.payload = new IsPlayingEventPayload(isPlaying, oldIsPlaying);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IsPlayingChangedEvent)) {
         return false;
      } else {
         IsPlayingChangedEvent event = (IsPlayingChangedEvent)other;
         if (this.isPlaying != event.isPlaying) {
            return false;
         } else {
            return TypeEquality.areEqual(this.oldIsPlaying, event.oldIsPlaying);
         }
      }
   }

   @Override
   public final int hashCode() {
      int playingHash = Boolean.hashCode(this.isPlaying);
      Boolean oldIsPlaying = this.oldIsPlaying;
      int oldHash;
      if (oldIsPlaying == null) {
         oldHash = 0;
      } else {
         oldHash = oldIsPlaying.hashCode();
      }

      // Uses the usual 31-multiplier mix: isPlaying true with a null old state gives 1231 * 31 + 0
      // = 38161.
      return playingHash * 31 + oldHash;
   }

   @Override
   public final VideoEventPayload getPayload() {
      return this.payload;
   }

   @Override
   public final String getEventName() {
      return "playingChange";
   }

   @Override
   public final String toString() {
      return "IsPlayingChanged(isPlaying=" + this.isPlaying + ", oldIsPlaying=" + this.oldIsPlaying + ")";
   }
}

// Stand-in for expo-video's IsPlayingEventPayload: whether the player plays now, and whether it did before.
package expo.modules.video.records;

import java.util.Objects;

public class IsPlayingEventPayload implements VideoEventPayload {
  public final boolean isPlaying;
  public final Boolean oldIsPlaying;

  public IsPlayingEventPayload(boolean isPlaying, Boolean oldIsPlaying) {
    this.isPlaying = isPlaying;
    this.oldIsPlaying = oldIsPlaying;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof IsPlayingEventPayload && ((IsPlayingEventPayload) o).isPlaying == isPlaying
        && Objects.equals(((IsPlayingEventPayload) o).oldIsPlaying, oldIsPlaying);
  }

  @Override
  public int hashCode() {
    return Objects.hash(isPlaying, oldIsPlaying);
  }
}

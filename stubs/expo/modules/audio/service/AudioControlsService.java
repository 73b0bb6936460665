// Stand-in for expo-audio's AudioControlsService: the media playback service, its player (F) and seeks.
package expo.modules.audio.service;

import unnamed.QueuePlayer;

public class AudioControlsService {
  public static int O = 1;
  public QueuePlayer F;
  /** The artwork shown in the notification. */
  public android.graphics.Bitmap J;
  public int notificationUpdates;
  public int seekedBack;
  public int seekedForward;

  /** Updates the notification (true: with a new player). */
  public void m(boolean newPlayer) {
    notificationUpdates++;
  }

  /** Seeks back. */
  public void p() {
    seekedBack++;
  }

  /** Seeks forward. */
  public void q() {
    seekedForward++;
  }
}

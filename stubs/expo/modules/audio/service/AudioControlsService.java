// Stand-in for expo-audio's AudioControlsService: the media playback service, its player and seeks.
package expo.modules.audio.service;

import unnamed.QueuePlayer;

public class AudioControlsService {
  public static int O = 1;
  public QueuePlayer player;
  /** The artwork shown in the notification. */
  public android.graphics.Bitmap artwork;
  public int notificationUpdates;
  public int seekedBack;
  public int seekedForward;

  /** Updates the notification (true: with a new player). */
  public void updateNotification(boolean newPlayer) {
    notificationUpdates++;
  }

  /** Seeks back. */
  public void seekBack() {
    seekedBack++;
  }

  /** Seeks forward. */
  public void seekForward() {
    seekedForward++;
  }
}

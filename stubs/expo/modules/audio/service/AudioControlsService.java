// Stand-in for expo-audio's AudioControlsService: the media playback service, its player (F) and seeks.
package expo.modules.audio.service;

import unnamed.QueuePlayer;

public class AudioControlsService {
  public static int O = 1;
  public QueuePlayer F;
  public int seekedBack;
  public int seekedForward;

  /** Seeks back. */
  public void p() {
    seekedBack++;
  }

  /** Seeks forward. */
  public void q() {
    seekedForward++;
  }
}

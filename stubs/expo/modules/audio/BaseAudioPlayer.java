// Stand-in for expo-audio's BaseAudioPlayer.
package expo.modules.audio;

public class BaseAudioPlayer {
  public int updates;

  // Refreshes the player's media controls.
  public void i0() {
    updates++;
  }
}

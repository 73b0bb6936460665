// Stand-in for expo-audio's AudioPlayer: holds its module, its ExoPlayer, and the audio sampling state.
package expo.modules.audio;

import android.media.audiofx.Visualizer;
import unnamed.ModuleHolder;

public class AudioPlayer {
  public static final String TAG = "ExpoAudio";
  private final ModuleHolder module;
  // Whether audio sampling is on.
  public boolean samplingEnabled;
  // The Visualizer that samples the audio, while sampling is on.
  public Visualizer visualizer;
  // The ExoPlayer.
  public Object player;
  public byte[] lastSample;

  public AudioPlayer(ModuleHolder module, Object player) {
    this.module = module;
    this.player = player;
  }

  // The module the player belongs to.
  public ModuleHolder getModule() {
    return module;
  }
}

/*
 * A Visualizer capture listener that stores a copy of each captured waveform on its player and
 * ignores FFT data.
 */
package unnamed;

import android.media.audiofx.Visualizer;
import expo.modules.audio.AudioPlayer;

/** Keeps the latest waveform that the player's Visualizer captured. */
public final class AudioSampleListener implements Visualizer.OnDataCaptureListener {
  public final AudioPlayer player;

  public AudioSampleListener(AudioPlayer player) {
    this.player = player;
  }

  @Override
  public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
    // Stored as a copy, so later writes to the passed array do not change the kept sample.
    player.lastSample = waveform.clone();
  }

  @Override
  public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {}
}

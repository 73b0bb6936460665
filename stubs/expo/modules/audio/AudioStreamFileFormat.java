// Stand-in for expo-audio's AudioStreamFileFormat.
package expo.modules.audio;

public enum AudioStreamFileFormat {
  WAV,
  PCM
}

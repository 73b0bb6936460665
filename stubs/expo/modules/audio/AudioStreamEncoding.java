// Stand-in for expo-audio's AudioStreamEncoding.
package expo.modules.audio;

public enum AudioStreamEncoding {
  INT16,
  FLOAT32
}

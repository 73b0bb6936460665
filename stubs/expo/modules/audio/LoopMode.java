// Stand-in for expo-audio's LoopMode: how a playlist repeats.
package expo.modules.audio;

public enum LoopMode {
  NONE,
  SINGLE,
  ALL
}

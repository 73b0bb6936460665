// Stand-in for expo-video's ContentType.
package expo.modules.video.enums;

public enum ContentType {
  AUTO,
  PROGRESSIVE,
  HLS,
  DASH,
  SMOOTH_STREAMING
}

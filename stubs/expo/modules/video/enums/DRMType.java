// Stand-in for expo-video's DRMType.
package expo.modules.video.enums;

public enum DRMType {
  CLEARKEY,
  FAIRPLAY,
  PLAYREADY,
  WIDEVINE
}

// Stand-in for expo-image-picker's MediaType: the kinds of picked media.
package expo.modules.imagepicker;

public enum MediaType {
  IMAGE,
  VIDEO
}

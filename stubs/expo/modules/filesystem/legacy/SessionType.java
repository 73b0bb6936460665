// Stand-in for expo-file-system's legacy SessionType.
package expo.modules.filesystem.legacy;

public enum SessionType {
  BACKGROUND,
  FOREGROUND
}

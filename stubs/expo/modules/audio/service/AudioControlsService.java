// Stand-in for expo-audio's AudioControlsService.
package expo.modules.audio.service;

public class AudioControlsService {
  public static int O = 1;
}

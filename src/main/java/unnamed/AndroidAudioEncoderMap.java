/*
 * Builds a lookup table that maps each AndroidAudioEncoder constant's ordinal to a case number
 * from 1 to 6, so that a switch elsewhere can branch on encoder constants through this array.
 */
package unnamed;

import expo.modules.audio.AndroidAudioEncoder;

public abstract class AndroidAudioEncoderMap {
  public static final int[] $SwitchMap$expo$modules$audio$AndroidAudioEncoder;

  static {
    // The array is sized to the enum's current constant count, and slots for unlisted constants
    // stay 0. Each store sits in its own try, so a NoSuchFieldError for one constant skips only
    // that entry.
    int[] is = new int[AndroidAudioEncoder.values().length];
    try {
      is[AndroidAudioEncoder.DEFAULT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      is[AndroidAudioEncoder.AMR_NB.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      is[AndroidAudioEncoder.AMR_WB.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      is[AndroidAudioEncoder.AAC.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      is[AndroidAudioEncoder.HE_AAC.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      is[AndroidAudioEncoder.AAC_ELD.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$expo$modules$audio$AndroidAudioEncoder = is;
  }
}

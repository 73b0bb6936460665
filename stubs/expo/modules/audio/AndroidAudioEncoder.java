// Stand-in for expo-audio's AndroidAudioEncoder.
package expo.modules.audio;

public enum AndroidAudioEncoder {
  DEFAULT,
  AMR_NB,
  AMR_WB,
  AAC,
  HE_AAC,
  AAC_ELD
}

// Stand-in for expo-audio's AudioRecorder: a recorder; only its type is used here.
package expo.modules.audio;

public class AudioRecorder {
}

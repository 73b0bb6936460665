// Stand-in for expo-audio's AudioSource: where a player reads its audio; only its type is used here.
package expo.modules.audio;

public class AudioSource {
}

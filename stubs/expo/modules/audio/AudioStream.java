// Stand-in for expo-audio's AudioStream: a stream of sampled audio; only its type is used here.
package expo.modules.audio;

public class AudioStream {
}

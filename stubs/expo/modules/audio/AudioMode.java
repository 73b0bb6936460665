// Stand-in for expo-audio's AudioMode: the audio session mode a module function takes; only its type is used here.
package expo.modules.audio;

public class AudioMode {
}

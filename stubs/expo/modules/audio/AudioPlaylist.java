// Stand-in for expo-audio's AudioPlaylist: a player of a list of sources; only its type is used here.
package expo.modules.audio;

public class AudioPlaylist {
}

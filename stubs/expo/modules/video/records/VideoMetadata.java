// Stand-in for expo-video's VideoMetadata record.
package expo.modules.video.records;

public class VideoMetadata {
  public String title;
  public String artist;
}

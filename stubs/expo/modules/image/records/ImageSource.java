// Stand-in for expo-image's ImageSource record.
package expo.modules.image.records;

public class ImageSource {
  public String url = "";
  public Integer width = 0;
  public Integer height = 0;
  public String mediaType;
  public Boolean isAnimated = false;

  public String getUrl() { return url; }
  public Integer getWidth() { return width; }
  public Integer getHeight() { return height; }
  public String getMediaType() { return mediaType; }
  public Boolean isAnimated() { return isAnimated; }
}

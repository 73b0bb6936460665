// Stand-in for expo-video's VideoSource record.
package expo.modules.video.records;

import android.net.Uri;
import expo.modules.video.enums.ContentType;
import java.util.Map;

public class VideoSource {
  private Uri uri;
  private DRMOptions drm;
  private VideoMetadata metadata;
  private Map headers;
  private boolean useCaching;
  public ContentType contentType = ContentType.AUTO;

  public Uri getUri() { return uri; }
  public void setUri(Uri value) { uri = value; }
  public DRMOptions getDrm() { return drm; }
  public void setDrm(DRMOptions value) { drm = value; }
  public VideoMetadata getMetadata() { return metadata; }
  public void setMetadata(VideoMetadata value) { metadata = value; }
  public Map getHeaders() { return headers; }
  public void setHeaders(Map value) { headers = value; }
  public boolean getUseCaching() { return useCaching; }
  public void setUseCaching(boolean value) { useCaching = value; }
  public ContentType getContentType() { return contentType; }
}

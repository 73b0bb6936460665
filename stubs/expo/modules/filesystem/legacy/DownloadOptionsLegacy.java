// Stand-in for expo-file-system's legacy DownloadOptionsLegacy record.
package expo.modules.filesystem.legacy;

import java.util.Map;

public class DownloadOptionsLegacy {
  public Boolean md5 = false;
  public Boolean cache;
  public Map headers;
  public SessionType sessionType = SessionType.BACKGROUND;

  public Boolean getMd5() { return md5; }
  public Boolean getCache() { return cache; }
  public Map getHeaders() { return headers; }
  public SessionType getSessionType() { return sessionType; }
}

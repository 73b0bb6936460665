// Stand-in for expo-file-system's DownloadOptions: the request headers of a download.
package expo.modules.filesystem;

import java.util.Map;

public class DownloadOptions {
  public final Map<String, String> headers;

  public DownloadOptions(Map<String, String> headers) {
    this.headers = headers;
  }
}

// Stand-in for expo-file-system's FileSystemDownloadTask: a resumable download over the shared HTTP client.
package expo.modules.filesystem;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class FileSystemDownloadTask {
  public static OkHttpClient client = new OkHttpClient();
  public Call call;
}

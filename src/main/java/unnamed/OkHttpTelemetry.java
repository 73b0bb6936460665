/*
 * Keeps a thread-safe listener set and a fixed, insertion-ordered table from OkHttp class and
 * package names to labels, built once at class load.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.OkHttpClient;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.http2.Http2;

public abstract class OkHttpTelemetry {
  public static final CopyOnWriteArraySet LISTENERS = new CopyOnWriteArraySet();
  public static final Map NAME_LABELS;

  static {
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    // Class.getPackage may return null, and then the package entry is skipped.
    Package okHttpPackage = OkHttpClient.class.getPackage();
    String name = okHttpPackage != null ? okHttpPackage.getName() : null;
    if (name != null) {
      linkedHashMap.put(name, "OkHttp");
    }
    linkedHashMap.put(OkHttpClient.class.getName(), "");
    linkedHashMap.put(Http2.class.getName(), "");
    linkedHashMap.put(TaskRunner.class.getName(), "okhttp.TaskRunner");
    // Named by a string, so building the table needs no MockWebServer class.
    linkedHashMap.put("okhttp3.mockwebserver.MockWebServer", "okhttp.MockWebServer");
    NAME_LABELS = MapUtils.toMap(linkedHashMap);
  }
}

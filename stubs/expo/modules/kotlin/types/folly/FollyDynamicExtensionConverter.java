// Stand-in for expo-modules-core's FollyDynamicExtensionConverter: keeps a value under a key for the C++ side.
package expo.modules.kotlin.types.folly;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FollyDynamicExtensionConverter {
  private static final Map<String, Object> values = new LinkedHashMap<>();
  private static int next;

  private FollyDynamicExtensionConverter() {}

  // Keeps the value and gives its key.
  public static synchronized String put(Object value) {
    String key = "__expo_dynamic_extension__#" + next++;
    values.put(key, value);
    return key;
  }

  public static synchronized Object get(String key) {
    return values.get(key);
  }
}

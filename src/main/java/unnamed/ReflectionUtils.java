package unnamed;

public final class ReflectionUtils {
  private ReflectionUtils() {}

  // Trace section names are limited to 127 characters.
  public static String toSectionName(String name) {
    // Longer names are cut to their first 127 characters, and shorter ones pass unchanged.
    return name.length() <= 127 ? name : name.substring(0, 127);
  }
}

/*
 * Static guards that throw when a condition or value fails.
 */
package unnamed;

/** Argument checks that fail with IllegalArgumentException. */
public final class ArgumentChecks {
  private ArgumentChecks() {}

  public static void checkArgument(boolean expression, String template, long value) {
    // Every %s in the template becomes the value: checkArgument(false, "bad size %s", 5) throws
    // with "bad size 5".
    if (!expression) throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
  }

  public static void checkArgument(boolean expression) {
    if (!expression) throw new IllegalArgumentException();
  }

  public static <T> T checkNotNull(String name, T value) {
    // Fails with NullPointerException, not IllegalArgumentException, and uses the name as its
    // message.
    if (value == null) throw new NullPointerException(name);
    return value;
  }
}

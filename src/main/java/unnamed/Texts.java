/*
 * Concatenates prefix, then the value's string form; a null value becomes "null".
 */
package unnamed;

public final class Texts {
  private Texts() {}

  public static String prefixed(Object value, String prefix) {
    return prefix + value;
  }
}

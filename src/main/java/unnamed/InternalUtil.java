package unnamed;

/** Shared constants and hex parsing. */
public final class InternalUtil {
  public static final byte[] EMPTY_BYTES = new byte[0];

  private InternalUtil() {}

  /**
   * Returns 0 to 15 for a hex digit in either case, or -1 for any other character.
   */
  public static int parseHexDigit(char c) {
    return Character.digit(c, 16);
  }
}

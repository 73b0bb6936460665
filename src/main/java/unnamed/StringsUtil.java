package unnamed;

/** Substring and character search. */
public final class StringsUtil {
  private StringsUtil() {}

  public static boolean contains(CharSequence s, CharSequence part) {
    return s.toString().contains(part);
  }

  // The last argument is the caller's mask of defaulted parameters; the search is case-sensitive.
  public static int indexOf(CharSequence s, char c, int startIndex, int defaults) {
    return s.toString().indexOf(c, startIndex);
  }

  public static boolean containsChar(CharSequence s, char c) {
    return s.toString().indexOf(c) >= 0;
  }
}

package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Substring and character search. */
public final class StringsUtil {
  private StringsUtil() {}

  public static boolean contains(CharSequence s, CharSequence part) {
    // Converts to String first, so any CharSequence is searched by its text.
    return s.toString().contains(part);
  }

  // The last argument is the caller's mask of defaulted parameters; the search is case-sensitive.
  public static int indexOf(CharSequence s, char c, int startIndex, int defaults) {
    // A negative start searches from 0; a start past the end gives -1.
    return s.toString().indexOf(c, startIndex);
  }

  public static boolean containsChar(CharSequence s, char c) {
    return s.toString().indexOf(c) >= 0;
  }

  // As indexOf, searching from the end.
  public static int lastIndexOf(CharSequence s, char c, int startIndex, int defaults) {
    return s.toString().lastIndexOf(c);
  }

  // The whole string when c is missing.
  public static String substringAfterLast(String s, char c) {
    return s.substring(s.lastIndexOf(c) + 1);
  }

  public static List<String> split(CharSequence s, char[] delimiters) {
    // Case-sensitive, and a limit of 0 means no limit on the number of parts.
    return StringsKt.split(s, delimiters, false, 0);
  }
}

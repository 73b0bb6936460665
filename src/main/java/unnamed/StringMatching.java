/*
 * Wraps String.regionMatches for prefix and suffix tests, plus plain replace and Kotlin's repeat.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Prefix and suffix tests, optionally ignoring case. */
public final class StringMatching {
  private StringMatching() {}

  public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
    return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
  }

  public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
    // A suffix longer than s gives a negative offset, which makes regionMatches return false
    // instead of throwing.
    return s.regionMatches(ignoreCase, s.length() - suffix.length(), suffix, 0, suffix.length());
  }

  /**
   * start shifts where prefix must begin; an out-of-range start also yields false.
   */
  public static boolean startsWithAt(int start, String s, String prefix, boolean ignoreCase) {
    return s.regionMatches(ignoreCase, start, prefix, 0, prefix.length());
  }

  public static String replace(String s, String target, String replacement) {
    return s.replace(target, replacement);
  }

  public static String repeat(int times, String s) {
    return StringsKt.repeat(s, times);
  }
}

package unnamed;

import java.util.Iterator;

public final class HashUtils {
  private HashUtils() {}

  // The error for a collection that was expected to be empty.
  public static IllegalStateException unexpectedItem(Iterator<?> iterator) {
    // Calls next, so the iterator must still have an item; with none, next throws first.
    return new IllegalStateException("Unexpected item: " + iterator.next());
  }

  /** One step of a data class's hash fold: (a + b) * c. */
  public static int combine(int a, int b, int c) {
    // For example, a=31, b=5 and c=31 give 1116; overflow wraps silently.
    return (a + b) * c;
  }

  /** A JSON reader token's name (1 BEGIN_ARRAY ... 10 END_DOCUMENT). */
  public static String tokenName(int token) {
    String[] names = {"BEGIN_ARRAY", "END_ARRAY", "BEGIN_OBJECT", "END_OBJECT", "NAME", "STRING", "NUMBER", "BOOLEAN", "NULL",
        "END_DOCUMENT"};
    // Out-of-range tokens, zero included, give the string "null"; for example, 3 gives
    // BEGIN_OBJECT.
    return token >= 1 && token <= names.length ? names[token - 1] : "null";
  }
}

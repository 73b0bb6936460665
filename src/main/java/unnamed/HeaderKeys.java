/*
 * Holds one shared TaggedHolder, built once at class load from five short strings.
 */
package unnamed;

public abstract class HeaderKeys {
   public static final TaggedHolder keys;

   static {
      keys = TaggedHolder.fromJsonStrings("nm", "c", "o", "tr", "hd");
   }
}

/*
 * Enumerates five border line styles and exposes one shared static ValueMap.
 */
package unnamed;

public enum BorderStyle {
   SOLID,
   DOUBLE,
   DOTTED,
   DASHED,
   WAVY;

   public static final ValueMap VALUEMAP = new ValueMap(4);

   private BorderStyle() {
   }
}

/*
 * Root SVG element, tagged svg, holding fill, stroke, clip and mask paints.
 */
package unnamed;

public final class SvgElement extends BaseSvgElement {
   public SvgPaint fill;
   public SvgPaint stroke;
   public SvgPaint clip;
   public SvgPaint mask;

   @Override
   public final String getTagName() {
      return "svg";
   }
}

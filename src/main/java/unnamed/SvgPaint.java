package unnamed;

/** How an SVG shape is painted. */
public final class SvgPaint {
}

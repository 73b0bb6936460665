/*
 * Converts CIE XYZ to an opaque ARGB int: a fixed matrix yields linear RGB over 0..1, which
 * channel gamma-encodes and clamps.
 */
package unnamed;

/** Turns CIE XYZ (Y on a 0..100 scale) into an opaque sRGB colour. */
public final class XyzColors {
  private XyzColors() {}

  public static int toArgb(float x, float y, float z) {
    double r = (x * 3.2406 + y * -1.5372 + z * -0.4986) / 100;
    double g = (x * -0.9689 + y * 1.8758 + z * 0.0415) / 100;
    double b = (x * 0.0557 + y * -0.2040 + z * 1.0570) / 100;
    return 0xff000000 | (channel(r) << 16) | (channel(g) << 8) | channel(b);
  }

  private static int channel(double linear) {
    // Example: linear 1.0 becomes 1.055 − 0.055 = 1.0, so 255; negative input takes the linear
    // branch and clamps to 0.
    double c = linear > 0.0031308 ? 1.055 * Math.pow(linear, 1 / 2.4) - 0.055 : 12.92 * linear;
    return (int) Math.round(Math.min(Math.max(c, 0), 1) * 255);
  }
}

/*
 * Measure that adds a fixed offset to another RectMeasure's result for a rectangle and clamps the
 * sum at zero. Nested offsets are collapsed at construction, so measuring, equality and hashing
 * all use the innermost measure with the summed offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetDimension implements RectMeasure {
  public final float offset;
  public final RectMeasure inner;

  public OffsetDimension(float f, RectMeasure dimension) {
    // Flatten nested offsets into a single wrapper around the innermost measure
    while (dimension instanceof OffsetDimension) {
      OffsetDimension wrapper = (OffsetDimension) dimension;
      f += wrapper.offset;
      dimension = wrapper.inner;
    }
    this.inner = dimension;
    this.offset = f;
  }

  @Override
  public final float measure(RectF box) {
    float base = inner.measure(box);
    // The clamp runs once, on the flattened total: wrapping an inner 10 in -15 and then +5 gives
    // max(0, 0) = 0, not 5.
    return Math.max(0.0f, base + offset);
  }

  @Override
  public final boolean equals(Object other) {
    // Because nesting is flattened, offset 2 wrapped around offset 3 equals an offset of 5 on the
    // same inner measure.
    return (this == other) || (other instanceof OffsetDimension
        && inner.equals(((OffsetDimension) other).inner)
        && offset == ((OffsetDimension) other).offset);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{inner, Float.valueOf(offset)});
  }
}

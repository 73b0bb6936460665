/*
 * Computes the target RegionBounds for a region animation, given a Rect buffer.
 */
package unnamed;

import android.graphics.Rect;

public interface ViewRegionProvider {
  RegionBounds computeTarget(RegionAnimation anim, Rect buffer);
}

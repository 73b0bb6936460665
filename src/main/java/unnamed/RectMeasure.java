package unnamed;

import android.graphics.RectF;

/** A size measured from a rectangle. */
public interface RectMeasure {
    /**
     * Gives one float per box. How it is taken from the box is up to the implementation.
     */
    float measure(RectF box);
}

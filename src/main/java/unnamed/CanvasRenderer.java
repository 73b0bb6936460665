/*
 * Draws through a static helper that hands the canvas to a subclass's protected render.
 */
package unnamed;

import android.graphics.Canvas;

/** Draws onto a canvas. */
public abstract class CanvasRenderer {
    protected abstract Object render(Canvas canvas);

    public static Object draw(CanvasRenderer renderer, Canvas canvas) {
        return renderer.render(canvas);
    }
}

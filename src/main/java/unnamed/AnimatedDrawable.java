/*
 * A Drawable over a GIF state that draws only the state's first frame, scaled to its bounds.
 * running and recycled are plain flags, and stop only clears running.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A GIF drawable: its frame loader state; draws the first frame. */
public class AnimatedDrawable extends Drawable {
    public final AnimatedState state;
    public boolean running;
    public boolean recycled;

    public AnimatedDrawable(GifState gifState) {
        this.state = new AnimatedState(gifState);
    }

    public void stop() {
        running = false;
    }

    @Override
    public void draw(Canvas canvas) {
        GifState gifState = (GifState) state.gifState;
        // When firstFrame is null nothing is drawn; the null source rect means the whole bitmap is
        // used.
        if (gifState.firstFrame != null) {
            canvas.drawBitmap(gifState.firstFrame, null, getBounds(), null);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reported as transparent whatever the frame holds; alpha and color filter calls change
        // nothing.
        return PixelFormat.TRANSPARENT;
    }
}

package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** A drawable held as a resource: its size, its class, its first draw and its recycling. */
public abstract class DrawableDelegate {
    public final Drawable drawable;

    public DrawableDelegate(Drawable drawable) {
        this.drawable = drawable;
    }

    public abstract int getAllocationSize();

    public abstract Class<?> getResourceClass();

    public abstract void recycle();

    public void initialize() {
        // Only bitmaps are prepared, which moves the upload work off the first draw. Other
        // drawables are left alone.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        }
    }
}

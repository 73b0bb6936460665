/*
 * Draws whatever Path is in the public path field. getPath ignores the canvas and paint and
 * returns that field as is, which is null until set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.facebook.react.bridge.ReactContext;
import com.horcrux.svg.RenderableView;

public final class SvgPathView extends RenderableView {
    public Path path;

    @Override
    public final Path getPath(Canvas canvas, Paint paint) {
        return this.path;
    }

    public SvgPathView(ReactContext reactContext) {
        super(reactContext);
    }
}

package unnamed;

import android.graphics.PointF;
import android.view.View;

/** The gesture orchestrator: maps a handler view's point into the root view's coordinates. */
public class ScaleListener {
    public final View rootView;

    public ScaleListener(View rootView) {
        this.rootView = rootView;
    }

    public void transformPoint(View view, PointF point) {
        int[] viewLocation = new int[2];
        int[] rootLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        rootView.getLocationInWindow(rootLocation);
        point.offset(viewLocation[0] - rootLocation[0], viewLocation[1] - rootLocation[1]);
    }
}

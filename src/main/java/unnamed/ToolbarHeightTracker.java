/*
 * Reports the toolbar's height to React as a HeightChangeEvent whenever it changes, and counts a
 * hidden toolbar as height 0. The last height sent is cached, so repeated calls with the same
 * value send nothing.
 */
package unnamed;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

public final class ToolbarHeightTracker {
    public Integer lastHeight;

    public final void dispatchHeightChanged(ToolbarHost toolbarHost, ReactView view) {
        int height;
        if (toolbarHost.toolbarHidden) {
            height = 0;
        } else {
            height = toolbarHost.getToolbar().getHeight();
        }

        Integer lastHeight = this.lastHeight;
        // lastHeight starts null, so the first call always dispatches. Heights 56, 56 and 0
        // dispatch on the first and third calls only.
        if (lastHeight == null || height != lastHeight) {
            // The height is cached even when view is null, so a change seen without a view is not
            // sent again later.
            this.lastHeight = height;
            if (view != null) {
                Context context = view.getContext();
                // The view must live in a ReactContext, or this cast throws.
                ReactContext reactContext = (ReactContext) context;

                int surfaceId = ReactSurfaces.surfaceIdOf(reactContext);
                view.getId();
                EventDispatcher eventDispatcher = ReactSurfaces.getEventDispatcher(reactContext);
                int viewId = view.getId();
                // Converted from pixels to dp before dispatching.
                double heightDp = ToolbarUtils.pixelsToDp(view, height);
                eventDispatcher.dispatchEvent(new HeightChangeEvent(heightDp, surfaceId, viewId));
            }
        }
    }
}

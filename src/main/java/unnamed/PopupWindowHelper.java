package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    /**
     * @return the amount of available vertical space that the window can occupy.
     *
     * @see PopupWindow#getMaxAvailableHeight(View, int, boolean)
     */
    public static int getMaxAvailableHeight(PopupWindow popupWindow, View anchorView,
                                            int yOffset, boolean ignoreBottomDecorations) {
        return popupWindow.getMaxAvailableHeight(anchorView, yOffset, ignoreBottomDecorations);
    }
}

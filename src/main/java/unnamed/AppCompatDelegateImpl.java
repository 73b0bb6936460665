package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.LinkedHashSet;
import java.util.Set;

/** AppCompat's delegate: the action-mode bar in its popup, its fade, and panel menus marked for rebuild. */
public class AppCompatDelegateImpl {
    public int invalidatePanelMenuFeatures;
    public boolean invalidatePanelMenuPosted;
    public PopupWindow actionModePopup;
    public View actionModeView;
    /**
     * Null when no fade is running; the fade's end listener clears it.
     */
    public ViewPropertyAnimatorCompat fadeAnim;
    public boolean subDecorInstalled;
    public View subDecor;
    /**
     * A linked set keeps each feature once, in the order it was first marked.
     */
    public final Set<Integer> panelsToRebuild = new LinkedHashSet<>();

    /** Marks the panel menu of the feature for rebuild. */
    public void doInvalidatePanelMenu(int feature) {
        panelsToRebuild.add(feature);
    }
}

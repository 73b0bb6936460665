package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.LinkedHashSet;
import java.util.Set;

/** AppCompat's delegate: the action-mode bar (O) in its popup (P), its fade (R), and panel menus marked for rebuild. */
public class AppCompatDelegateImpl {
    public int t0;
    public boolean s0;
    public PopupWindow P;
    public View O;
    public ViewPropertyAnimatorCompat R;
    public boolean T;
    public View U;
    public final Set<Integer> panelsToRebuild = new LinkedHashSet<>();

    /** Marks the panel menu of the feature for rebuild. */
    public void w(int feature) {
        panelsToRebuild.add(feature);
    }
}

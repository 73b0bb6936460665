/*
 * Fills an accessibility node from tags on the host view. The role tag becomes the role
 * description, and the test id tag becomes the view id resource name. The node is marked focusable
 * when the delegate was built with that flag.
 */
package unnamed;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import app.lorvilix.app.R;

/** Tells accessibility services a view's role and test id, from the tags React Native set on it. */
public final class AccessibilityDelegateImpl extends AccessibilityDelegateCompat {
    public final int mode;
    public final View view;
    public final boolean focusable;

    public AccessibilityDelegateImpl(int mode, View view, boolean focusable) {
        this.mode = mode;
        this.view = view;
        this.focusable = focusable;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // The base call fills the default node first, so the values set from the tags afterwards
        // replace what it wrote.
        super.onInitializeAccessibilityNodeInfo(host, info);
        Object role = host.getTag(R.id.accessibility_role);
        if (role != null) {
            info.setRoleDescription(role.toString());
        }
        Object testId = host.getTag(R.id.react_test_id);
        if (testId != null) {
            info.setViewIdResourceName(testId.toString());
        }
        // Only a true flag changes the node; when it is false, the focusable state left by the
        // base call stays.
        if (focusable) {
            info.setFocusable(true);
        }
    }
}

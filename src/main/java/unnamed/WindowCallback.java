/*
 * Declares panel hooks keyed by feature id; prepare and open return booleans, close returns
 * nothing.
 */
package unnamed;

import android.view.View;

/** A window's panel callbacks. */
public interface WindowCallback {
    void onPanelClosed(int featureId, MenuBuilder menu);

    boolean onPreparePanel(int featureId, View view, MenuBuilder menu);

    boolean onMenuOpened(int featureId, MenuBuilder menu);
}

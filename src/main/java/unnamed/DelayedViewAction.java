/*
 * Runnable acting on an AppCompatDelegateImpl, with kind choosing the job. Kind 0 runs a deferred
 * panel-menu invalidation driven by the owner's feature bit mask. Any other kind shows the owner's
 * action-mode popup and reveals its view, fading it in when it can. It works only through the
 * owner's fields, reading and resetting them in place.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class DelayedViewAction implements Runnable {
    public final int kind;
    public final AppCompatDelegateImpl ownerCtx;

    public DelayedViewAction(AppCompatDelegateImpl ownerCtx, int kind) {
        this.kind = kind;
        this.ownerCtx = ownerCtx;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Bit 1 and bit 4096 of invalidatePanelMenuFeatures each rebuild one panel menu, of
                // features 0 and 108; both are cleared afterwards.
                if ((ownerCtx.invalidatePanelMenuFeatures & 1) != 0) {
                    ownerCtx.doInvalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
                }
                if ((ownerCtx.invalidatePanelMenuFeatures & 4096) != 0) {
                    ownerCtx.doInvalidatePanelMenu(108);
                }
                ownerCtx.invalidatePanelMenuPosted = false;
                ownerCtx.invalidatePanelMenuFeatures = 0;
                return;
            }
            default: {
                // Anchored at the top, across the width, at offset 0,0.
                ownerCtx.actionModePopup.showAtLocation(ownerCtx.actionModeView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
                // A fade still running from an earlier show is cancelled first, so it doesn't keep
                // changing the alpha alongside the new one.
                ViewPropertyAnimatorCompat animator = ownerCtx.fadeAnim;
                if (animator != null) {
                    animator.cancel();
                }

                if (ownerCtx.subDecorInstalled) {
                    View anchor = ownerCtx.subDecor;
                    // Fading needs an installed, laid-out sub-decor. The view starts at alpha 0,
                    // and the new animator is kept in fadeAnim so a later run can cancel it.
                    if (anchor != null && anchor.isLaidOut()) {
                        ownerCtx.actionModeView.setAlpha(0.0f);
                        ViewPropertyAnimatorCompat fadeIn = ViewCompat.animate(ownerCtx.actionModeView);
                        fadeIn.alpha(1.0F);
                        ownerCtx.fadeAnim = fadeIn;
                        fadeIn.setListener(new ActionBarFadeListener(0, this));
                        // Leaves the switch, skipping the instant reveal below.
                        break;
                    }
                }

                // Without a laid-out sub-decor, the view is shown at once at full opacity.
                ownerCtx.actionModeView.setAlpha(1.0f);
                ownerCtx.actionModeView.setVisibility(View.VISIBLE);
            }
        }
    }
}

package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Runnable whose behaviour depends on kind: 0 flushes pending flags, any other value shows a
 * popup.
 */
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
                // Bit 1 and bit 4096 of t0 each trigger one call to w, with 0 and 108; both are
                // cleared afterwards.
                if ((ownerCtx.t0 & 1) != 0) {
                    ownerCtx.w((int) 0);
                }
                if ((ownerCtx.t0 & 4096) != 0) {
                    ownerCtx.w((int) 108);
                }
                ownerCtx.s0 = false;
                ownerCtx.t0 = 0;
                return;
            }
            default: {
                // Gravity 55 is TOP | FILL_HORIZONTAL, anchored at offset 0,0.
                ownerCtx.P.showAtLocation(ownerCtx.O, 55, 0, 0);
                ViewPropertyAnimatorCompat animator = ownerCtx.R;
                if (animator != null) {
                    animator.cancel();
                }

                // Fades in only when enabled and the anchor is already laid out; otherwise the
                // view is shown at full alpha at once.
                if (ownerCtx.T) {
                    View anchor = ownerCtx.U;
                    if (anchor != null && anchor.isLaidOut()) {
                        ownerCtx.O.setAlpha(0.0f);
                        ViewPropertyAnimatorCompat fadeIn = ViewCompat.animate(ownerCtx.O);
                        fadeIn.alpha(1.0F);
                        ownerCtx.R = fadeIn;
                        fadeIn.setListener(new ActionBarFadeListener(0, this));
                        // Skips the immediate show below; the animation and its listener take
                        // over.
                        break;
                    }
                }

                ownerCtx.O.setAlpha(1.0f);
                ownerCtx.O.setVisibility(0);
            }
        }
    }
}

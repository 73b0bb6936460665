/*
 * Forwards each global focus change in a view tree to PseudoSelectorManager.onFocusChange, along
 * with the function, flag and callback captured at construction. The manager therefore receives
 * both views of each change together with the same fixed state every time.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.swmansion.reanimated.nativeProxy.PseudoSelectorCallback;
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager;

import kotlin.jvm.functions.Function1;

public final class PseudoSelectorFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final Function1 function;
    public final Flag flag;
    public final PseudoSelectorCallback pseudoSelectorCallback;

    public PseudoSelectorFocusListener(Function1 function1, Flag flag, PseudoSelectorCallback pseudoSelectorCallback) {
        this.function = function1;
        this.flag = flag;
        this.pseudoSelectorCallback = pseudoSelectorCallback;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalFocusChangeListener
    public final void onGlobalFocusChanged(View view, View view2) {
        // By the OnGlobalFocusChangeListener contract, view is the one losing focus and view2 the
        // one gaining it; either can be null.
        PseudoSelectorManager.onFocusChange(this.function, this.flag, this.pseudoSelectorCallback, view, view2);
    }
}

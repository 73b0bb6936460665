package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stores the latest insets on the layout, lets it draw only when there is a top inset or a
 * background, and consumes the system window insets.
 */
public final class WindowInsetsHandler implements View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(final View view, final WindowInsets insets) {
        InsetAwareLayout player = (InsetAwareLayout) view;
        boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
        player.lastInsets = insets;
        player.hasTopInset = hasTopInset;
        player.setWillNotDraw(!hasTopInset && player.getBackground() == null);
        player.requestLayout();
        return insets.consumeSystemWindowInsets();
    }
}

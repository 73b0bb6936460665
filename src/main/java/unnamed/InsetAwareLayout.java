package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/** A layout that keeps the window insets it was given when it fits system windows. */
public class InsetAwareLayout extends FrameLayout {
    public WindowInsets lastInsets;
    public boolean hasTopInset;

    public InsetAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Checked once in the constructor; toggling fitsSystemWindows later adds or removes no
        // listener.
        if (getFitsSystemWindows()) {
            setOnApplyWindowInsetsListener(new WindowInsetsHandler());
        }
    }
}

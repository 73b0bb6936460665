/*
 * Keeps listeners in the order they were added and calls each one's onTransitionEnd when end runs.
 */
package unnamed;

import java.util.ArrayList;

/** A transition, which tells its listeners when it ends. */
public class TransitionBase {
    public final ArrayList<TranslationAnimationListener> listeners = new ArrayList<>();

    public void addListener(TranslationAnimationListener listener) {
        listeners.add(listener);
    }

    public void end() {
        // Iterates a copy, so listeners added or removed during end don't disturb this pass.
        for (TranslationAnimationListener listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd();
        }
    }
}

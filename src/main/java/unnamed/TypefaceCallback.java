package unnamed;

import android.graphics.Typeface;

import com.google.common.base.Predicate;

import java.util.List;

/** Told when a requested font is applied or could not be had. */
public abstract class TypefaceCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontApplied(Typeface typeface, boolean fontResolvedSynchronously);

    /**
     * For a list that refuses set: removes from the end down to from the elements the predicate accepts, then those
     * from kept to from.
     */
    public static void removeRemainingMatches(List<?> list, Predicate predicate, int kept, int from) {
        // Walks down from the end to just above from, so removals don't shift indices still to
        // visit; index from is never tested.
        for (int i = list.size() - 1; i > from; i--) {
            if (predicate.apply(list.get(i))) {
                list.remove(i);
            }
        }
        // Then drops every element from from-1 down to kept unconditionally; e.g. size 10, kept 2,
        // from 5: tests 9..6, removes 4..2.
        for (int i = from - 1; i >= kept; i--) {
            list.remove(i);
        }
    }
}

/*
 * Builds a Bundle from Kotlin pairs with string keys and picks the put method from each value's
 * runtime type; a later pair with the same key overwrites an earlier one.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;
import kotlin.Pair;

/** Builds bundles from key-value pairs. */
public final class BundleHelpers {
    private BundleHelpers() {}

    public static Bundle bundleOf(Pair[] pairs) {
        // The pair count is passed only as a capacity hint.
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            // A null value is stored as a null string, so the key is still present.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                // Any other value type fails the whole call.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }
}

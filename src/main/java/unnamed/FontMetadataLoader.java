/*
 * Holds one font fetch result and a callback: fetchFont hands back the result given at
 * construction, and cleanUp drops the callback and counts the call.
 */
package unnamed;

import android.content.Context;

/** Loads emoji font metadata: fetches the font, then tells its callback. */
public class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final Object fontHelper = new Object();
    public Reflector callback;
    public FontFetchResult result;
    public int cleanUps;

    public FontMetadataLoader(Context context, Reflector callback, FontFetchResult result) {
        this.context = context;
        this.callback = callback;
        this.result = result;
    }

    public FontFetchResult fetchFont() {
        return result;
    }

    public void cleanUp() {
        // The callback is cleared while holding lock, so code that reads it under the same lock
        // sees either the old callback or null.
        synchronized (lock) {
            callback = null;
        }
        cleanUps++;
    }
}

package unnamed;

import android.content.Context;

/** Builds a media session with an id and a callback. */
public final class MediaSessionBuilder {
    public final Context context;
    public final MediaSessionCallback callback;
    /**
     * Empty by default. build reads it at call time, so set it first.
     */
    public String id = "";

    public MediaSessionBuilder(Context context, MediaSessionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public PlaybackSession build() {
        return new PlaybackSession(id, callback);
    }
}

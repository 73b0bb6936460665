package unnamed;

import com.bumptech.glide.load.Option;

/**
 * Glide options holder; memory options stay out of disk cache keys.
 */
public final class DecodeOptions {
    private DecodeOptions() {}

    /** Whether decoded animations may start at once. */
    public static final Option<Boolean> FLAG_OPTION = Option.memory("unnamed.DecodeOptions.FlagOption", false);
}

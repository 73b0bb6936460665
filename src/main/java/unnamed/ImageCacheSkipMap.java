/*
 * Builds a table from each ImageTransitionCacheSkip ordinal to a fixed case number (None 1, Memory
 * 2, All 3) so a switch can branch on stable numbers.
 */
package unnamed;

import expo.modules.image.enums.ImageTransitionCacheSkip;

public abstract class ImageCacheSkipMap {
    public static final int[] $SwitchMap$expo$modules$image$enums$ImageTransitionCacheSkip;

    static {
        // Sized by values().length, so any constant not set below keeps 0. Each entry catches
        // NoSuchFieldError, so a constant missing at runtime leaves its slot at 0 instead of
        // failing class initialization.
        int[] is = new int[ImageTransitionCacheSkip.values().length];
        try {
            is[ImageTransitionCacheSkip.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ImageTransitionCacheSkip.Memory.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ImageTransitionCacheSkip.All.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$expo$modules$image$enums$ImageTransitionCacheSkip = is;
    }
}

// Stand-in for expo-image's ImageTransitionCacheSkip: which caches a transition skips.
package expo.modules.image.enums;

public enum ImageTransitionCacheSkip {
    None,
    Memory,
    All
}

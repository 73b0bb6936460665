/*
 * Pairs a fullscreen holder with the fullscreen video player activity, both fixed at construction,
 * in one object.
 */
package unnamed;

import expo.modules.video.FullscreenPlayerActivity;

public final class FullscreenWrapper {
  public final FullscreenHolder holder;
  public final FullscreenPlayerActivity activity;

  public FullscreenWrapper(FullscreenHolder holder, FullscreenPlayerActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }
}

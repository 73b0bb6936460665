// Stand-in for expo-video's VideoPlayer: no media plays here; it keeps its app context and whether it is released.
package expo.modules.video.player;

import unnamed.AppContextHandle;

public class VideoPlayer {
  public static final unnamed.LockHolder[] g0 = {new unnamed.LockHolder()};
  private final AppContextHandle appContext;
  public volatile boolean released;

  public VideoPlayer(AppContextHandle appContext) {
    this.appContext = appContext;
  }

  // The player's app context.
  public AppContextHandle getAppContext() {
    return appContext;
  }

  public void release() {
    released = true;
  }
}

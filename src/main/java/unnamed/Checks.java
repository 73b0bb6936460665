package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

/** The app's start-up state: the release channel and the shared React host. */
public final class Checks {
  public static ReleaseChannel releaseChannel;
  public static ReactHostImpl reactHost;

  private Checks() {}

  public static void checkState(boolean state) {
    if (!state) {
      throw new IllegalStateException();
    }
  }
}

package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;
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

  public static Drawable loadDrawable(Context ourContext, Context targetContext, int id, Resources.Theme theme) {
    return DrawableDecoderCompat.getDrawable(ourContext, id, theme);
  }
}

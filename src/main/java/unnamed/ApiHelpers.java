/*
 * Wraps single platform calls in static methods: giving an AudioTrack builder a context, turning
 * off a fullscreen activity's transition animation, creating a Gainmap from a bitmap, and reading
 * a Health Connect exception's message.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Gainmap;
import android.health.connect.HealthConnectException;
import android.media.AudioTrack;

import expo.modules.video.FullscreenPlayerActivity;

public abstract class ApiHelpers {

  public static void applyContext(AudioTrack.Builder builder, Context context) {
    builder.setContext(context);
  }

  public static void disableTransitions(FullscreenPlayerActivity activity) {
    // Both animation arguments are 0, which means no animation resource is used for that
    // transition.
    activity.overrideActivityTransition(1, 0, 0);
  }

  public static Gainmap createGainmap(Bitmap base) {
    return new Gainmap(base);
  }

  public static String messageOf(HealthConnectException e) {
    return e.getMessage();
  }
}

// Stand-in for expo-video's VideoView: a view that shows a player, known by its id.
package expo.modules.video;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
  public final String videoViewId;

  public VideoView(Context context, String videoViewId) {
    super(context);
    this.videoViewId = videoViewId;
  }
}

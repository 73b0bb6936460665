// Stand-in for expo-video's VideoView: a view that shows a player, known by its id.
package expo.modules.video;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
  public final String videoViewId;

  // Whether the reference points at another view than the owner's.
  public static Boolean c(unnamed.PlayerViewOwner owner, java.lang.ref.WeakReference<?> reference) {
    return reference.get() != owner.getVideoView();
  }

  public VideoView(Context context, String videoViewId) {
    super(context);
    this.videoViewId = videoViewId;
  }
}

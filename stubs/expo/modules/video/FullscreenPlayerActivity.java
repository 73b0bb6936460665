// Stand-in for expo-video's FullscreenPlayerActivity.
package expo.modules.video;

import android.app.Activity;

public class FullscreenPlayerActivity extends Activity {}

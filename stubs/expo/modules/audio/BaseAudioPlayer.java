// Stand-in for expo-audio's BaseAudioPlayer: no audio plays here; it keeps its app context, volume and status.
package expo.modules.audio;

import java.util.LinkedHashMap;
import java.util.Map;
import unnamed.AppContextHandle;
import unnamed.PlayerHost;

public class BaseAudioPlayer implements PlayerHost {
  private final AppContextHandle appContext;
  public volatile float volume = 1f;
  public int updates;
  // How often, in milliseconds, the status is sent.
  public double updateInterval = 500;

  public BaseAudioPlayer(AppContextHandle appContext) {
    this.appContext = appContext;
  }

  // The player's app context.
  public AppContextHandle getAppContext() {
    return appContext;
  }

  // Refreshes the player's media controls.
  public void refreshMediaControls() {
    updates++;
  }

  @Override
  public Map getBindings() {
    Map<String, Object> status = new LinkedHashMap<>();
    status.put("volume", volume);
    status.put("controlUpdates", updates);
    return status;
  }
}

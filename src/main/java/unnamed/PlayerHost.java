/*
 * Launches a coroutine carrying the float on the player's app scope, and does nothing when there
 * is no app context or scope.
 */
package unnamed;

import expo.modules.audio.BaseAudioPlayer;

import java.util.Map;

public interface PlayerHost {
	Map getBindings();

	static void dispatchFloatEvent(PlayerHost host, Float value) {
		// Any host that is not a BaseAudioPlayer fails this cast.
		BaseAudioPlayer player = (BaseAudioPlayer) host;
		AppContextHandle appContext = player.getAppContext();
		if (appContext != null) {
			CoroutineContextHolder scope = appContext.scope;
			if (scope != null) {
				RuntimeSupport.launch(scope, null, null, new FloatEventCoroutine(value, player, true, null), 3);
			}
		}
	}
}

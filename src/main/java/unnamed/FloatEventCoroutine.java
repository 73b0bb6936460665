/*
 * Sets the audio player's volume to value when the volume flag is true and value is non-null;
 * otherwise it changes nothing. invoke ignores its scope and continuation and returns Unit
 * directly, without suspending.
 */
package unnamed;

import expo.modules.audio.BaseAudioPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets the player's volume, in the app context's scope. */
public final class FloatEventCoroutine implements Function2<Object, Object, Object> {
  public final Float value;
  public final BaseAudioPlayer player;
  public final boolean volume;

  public FloatEventCoroutine(Float value, BaseAudioPlayer player, boolean volume, Object completion) {
    this.value = value;
    this.player = player;
    this.volume = volume;
  }

  @Override
  public Object invoke(Object scope, Object continuation) {
    if (volume && value != null) {
      player.volume = value;
    }
    return Unit.INSTANCE;
  }
}

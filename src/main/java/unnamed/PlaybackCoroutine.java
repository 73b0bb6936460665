/*
 * A two-argument function that does coroutine work on a video player; it ignores both arguments
 * and returns Unit.
 */
package unnamed;

import expo.modules.video.player.VideoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Player work run in a coroutine; kind 14 releases the player. */
public final class PlaybackCoroutine implements Function2<Object, Object, Object> {
  public final VideoPlayer player;
  public final int kind;

  public PlaybackCoroutine(VideoPlayer player, Object completion, int kind) {
    this.player = player;
    this.kind = kind;
  }

  @Override
  public Object invoke(Object scope, Object continuation) {
    // Only kind 14 does any work, releasing the player; every other kind just returns Unit.
    if (kind == 14) {
      player.release();
    }
    return Unit.INSTANCE;
  }
}

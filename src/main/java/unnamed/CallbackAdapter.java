package unnamed;

import android.os.Handler;
import android.os.Message;

/** A handler callback: kind 1 hands the message to the holder's target. */
public final class CallbackAdapter implements Handler.Callback {
  public final int kind;
  public final TaggedHolder holder;

  public CallbackAdapter(int kind, TaggedHolder holder) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public boolean handleMessage(Message message) {
    // holder.secondary must be a MessageTarget or the cast throws; kind isn't checked.
    return ((MessageTarget) holder.secondary).handleMessage(message);
  }
}

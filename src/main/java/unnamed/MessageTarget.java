package unnamed;

import android.os.Message;

/** Takes the messages of a handler. */
public interface MessageTarget {
  boolean handleMessage(Message message);
}

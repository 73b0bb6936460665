/*
 * Receiver of one view event, given its target surface and view, event name, payload map and
 * delivery options.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;

public interface ViewEventReceiver {
  void receiveEvent(
      int surfaceId,
      int viewTag,
      String eventName,
      boolean canCoalesceEvent,
      WritableMap event,
      int category,
      boolean supportsInterop,
      long interopTag);
}

/*
 * Fans a React context's initialization out to the handlers, in list order.
 */
package unnamed;

import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.bridge.ReactContext;
import java.util.List;

/** Passes the host's start to the host handlers. */
public final class HostListener implements ReactInstanceEventListener {
  public final List handlers;

  public HostListener(List handlers) {
    this.handlers = handlers;
  }

  @Override
  public void onReactContextInitialized(ReactContext context) {
    // Each element is cast to ReactInstanceEventListener; one that isn't throws
    // ClassCastException, and the handlers after it are not called.
    for (Object handler : handlers) {
      ((ReactInstanceEventListener) handler).onReactContextInitialized(context);
    }
  }
}

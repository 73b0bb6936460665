package unnamed;

import com.facebook.react.bridge.ReactContext;

/** Sends events for one view through its context's event dispatcher. */
public abstract class ViewEventSender {
  public final ReactContext context;
  public final int viewTag;
  public final Object eventDispatcher;

  public ViewEventSender(ReactContext context, int viewTag) {
    this.context = context;
    this.viewTag = viewTag;
    // Looked up once here, so a later change of the context's dispatcher isn't seen.
    this.eventDispatcher = context.getEventDispatcher();
  }
}

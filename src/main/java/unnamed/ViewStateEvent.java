package unnamed;

import com.facebook.react.uimanager.events.Event;

/** A view event told apart by its state code. */
public final class ViewStateEvent extends Event {
  public final int code;

  public ViewStateEvent(int surfaceId, int viewTag, int code) {
    super(surfaceId, viewTag);
    this.code = code;
  }

  @Override
  public String getEventName() {
    // The name is built from the code; for example, code 3 gives viewState3.
    return "viewState" + code;
  }
}

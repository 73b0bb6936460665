/*
 * Reports gesture state changes for one view to React. Each of the four callbacks sends a
 * ViewStateEvent through the inherited event dispatcher. The event carries the surface id resolved
 * from the context, the view tag and a fixed code: 5 for start, 4 for stop, 8 for cancel and 9 for
 * move.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

public final class ReactEventDispatcher extends ViewEventSender implements GestureStateListener {
  @Override
  public final void dispatchStart() {
    ((EventDispatcher) eventDispatcher)
        .dispatchEvent(new ViewStateEvent(ReactSurfaces.surfaceIdOf(context), viewTag, 5));
  }

  @Override
  public final void dispatchStop() {
    ((EventDispatcher) eventDispatcher)
        .dispatchEvent(new ViewStateEvent(ReactSurfaces.surfaceIdOf(context), viewTag, 4));
  }

  @Override
  public final void dispatchCancel() {
    ((EventDispatcher) eventDispatcher).dispatchEvent(
        new ViewStateEvent(ReactSurfaces.surfaceIdOf(context), viewTag, 8));
  }

  @Override
  public final void dispatchMove() {
    ((EventDispatcher) eventDispatcher)
        .dispatchEvent(new ViewStateEvent(ReactSurfaces.surfaceIdOf(context), viewTag, 9));
  }

  public ReactEventDispatcher(ReactContext reactContext, int i) {
    super(reactContext, i);
  }
}

// Stand-in for React Native's EventDispatcher: with no JS to send to, it keeps the events dispatched.
package com.facebook.react.uimanager.events;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
  public final List<Event> dispatched = new ArrayList<>();

  public void dispatchEvent(Event event) {
    dispatched.add(event);
  }
}

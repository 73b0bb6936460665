// Stand-in for React Native's ReactModalHostManager: sends the request-close event of a modal.
package com.facebook.react.views.modal;

import com.facebook.react.uimanager.events.EventDispatcher;
import unnamed.CloseTrigger;
import unnamed.ModalContext;
import unnamed.ModalHost;

public class ReactModalHostManager {
  // Tells JS that the modal is asked to close.
  public static void requestClose(EventDispatcher dispatcher, ModalContext context, ModalHost host, CloseTrigger trigger) {
    host.closeRequests.add(trigger);
  }
}

// Stand-in for React Native's MountItemDispatcher: keeps the view commands handed to it.
package com.facebook.react.fabric.mounting;

import com.facebook.react.fabric.mounting.mountitems.DispatchCommandMountItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public class MountItemDispatcher {
  public final List<DispatchCommandMountItem> commands = new ArrayList<>();

  // Dispatches a view command.
  public static Object dispatchCommand(MountItemDispatcher dispatcher, DispatchCommandMountItem item) {
    dispatcher.commands.add(item);
    return Unit.INSTANCE;
  }
}

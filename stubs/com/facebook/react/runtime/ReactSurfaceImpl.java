// Stand-in for React Native's ReactSurfaceImpl: the root view of one app component; starting it starts the host
// and marks the content as shown.
package com.facebook.react.runtime;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

public class ReactSurfaceImpl {
  private final ReactHostImpl host;
  private final String moduleName;
  private final Bundle initialProperties;
  private final FrameLayout view;

  public ReactSurfaceImpl(ReactHostImpl host, Context context, String moduleName, Bundle initialProperties) {
    this.host = host;
    this.moduleName = moduleName;
    this.initialProperties = initialProperties;
    this.view = new FrameLayout(context);
    view.setContentDescription(moduleName);
  }

  public String getModuleName() {
    return moduleName;
  }

  public Bundle getInitialProperties() {
    return initialProperties;
  }

  public View getView() {
    return view;
  }

  public void start() {
    host.start();
    // Logged at once here, unlike React Native, which logs it when the root view gets its first
    // child.
    ReactMarker.logMarker(ReactMarkerConstants.CONTENT_APPEARED);
  }
}

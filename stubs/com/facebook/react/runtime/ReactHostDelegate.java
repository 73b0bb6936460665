// Stand-in for React Native's ReactHostDelegate: what a host is built from.
package com.facebook.react.runtime;

import java.util.List;

public interface ReactHostDelegate {
  List getReactPackages();

  String getJsMainModulePath();

  String getJsBundleAssetPath();
}

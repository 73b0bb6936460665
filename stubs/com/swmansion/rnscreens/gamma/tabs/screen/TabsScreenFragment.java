// Stand-in for react-native-screens' TabsScreenFragment: the fragment showing one tab's screen.
package com.swmansion.rnscreens.gamma.tabs.screen;

public class TabsScreenFragment {
  public final Object tabsScreen;

  public TabsScreenFragment(Object tabsScreen) {
    this.tabsScreen = tabsScreen;
  }
}

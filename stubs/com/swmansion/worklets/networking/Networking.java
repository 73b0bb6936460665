// Stand-in for react-native-worklets' Networking: the worklets' network module.
package com.swmansion.worklets.networking;

public class Networking {
  // A new networking module.
  public static Networking create() {
    return new Networking();
  }
}

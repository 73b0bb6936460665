// Stand-in for React Native's HermesInstance: the JS runtime factory; no JS engine runs here.
package com.facebook.react.runtime.hermes;

public class HermesInstance {
  public final Object hybridData;

  public HermesInstance(Object hybridData) {
    this.hybridData = hybridData;
  }

  public static Object initHybrid(boolean allocInOldGenBeforeTTI) {
    return new Object();
  }
}

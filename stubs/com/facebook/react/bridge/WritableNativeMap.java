// Stand-in for React Native's WritableNativeMap: with no JS runtime, a plain Java map.
package com.facebook.react.bridge;

public class WritableNativeMap extends JavaOnlyMap {}

// Stand-in for React Native's WritableNativeArray: with no JS runtime, a plain Java list.
package com.facebook.react.bridge;

public class WritableNativeArray extends JavaOnlyArray {}

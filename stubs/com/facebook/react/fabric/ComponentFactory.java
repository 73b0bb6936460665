// Stand-in for React Native's ComponentFactory.
package com.facebook.react.fabric;

public class ComponentFactory {}

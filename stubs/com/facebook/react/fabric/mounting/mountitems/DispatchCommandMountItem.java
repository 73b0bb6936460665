// Stand-in for React Native's DispatchCommandMountItem: a view command to run at mount time.
package com.facebook.react.fabric.mounting.mountitems;

public class DispatchCommandMountItem {}

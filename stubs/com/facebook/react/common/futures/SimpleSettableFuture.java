// Stand-in for React Native's SimpleSettableFuture: a value set once.
package com.facebook.react.common.futures;

public class SimpleSettableFuture {
  public Object value;
  public boolean done;

  /**
   * A second set overwrites here; React Native's throws IllegalStateException.
   */
  public void set(Object value) {
    this.value = value;
    this.done = true;
  }
}

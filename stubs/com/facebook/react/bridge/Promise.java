// Stand-in for React Native's Promise: how a native module settles a JS call.
package com.facebook.react.bridge;

public interface Promise {
  void resolve(Object value);

  void reject(String code, String message, Throwable throwable);

  // The other forms leave out what they don't have.
  default void reject(String code, String message) {
    reject(code, message, (Throwable) null);
  }

  /**
   * The userInfo forms drop userInfo here, while React Native's promise passes it on to JS.
   */
  default void reject(String code, WritableMap userInfo) {
    reject(code, null, (Throwable) null);
  }

  default void reject(String code, Throwable throwable) {
    reject(code, null, throwable);
  }

  default void reject(Throwable throwable) {
    reject(null, null, throwable);
  }

  default void reject(String code, String message, WritableMap userInfo) {
    reject(code, message, (Throwable) null);
  }

  default void reject(String code, Throwable throwable, WritableMap userInfo) {
    reject(code, null, throwable);
  }

  default void reject(Throwable throwable, WritableMap userInfo) {
    reject(null, null, throwable);
  }

  default void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
    reject(code, message, throwable);
  }

  default void reject(String message) {
    reject(null, message, (Throwable) null);
  }
}

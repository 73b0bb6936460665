// Stand-in for expo-fetch's ResponseState: where a native response stands.
package expo.modules.fetch;

public enum ResponseState {
  INITIALIZED,
  RESPONSE_RECEIVED,
  BODY_STREAMING_STARTED,
  BODY_STREAMING_CANCELLED,
  BODY_COMPLETED,
  ERROR_RECEIVED
}

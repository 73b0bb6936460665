// Stand-in for expo-fetch's NativeResponse: keeps the body bytes pumped into it, its state and the events it sends.
package expo.modules.fetch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okio.BufferedSource;

public class NativeResponse {
  private ResponseState state = ResponseState.RESPONSE_RECEIVED;
  public final List<String> events = new ArrayList<>();
  public byte[] bytes = new byte[0];
  public final unnamed.AppContextHandle appContext;
  public final kotlinx.coroutines.CoroutineScope scope;

  public NativeResponse() {
    this(null, null);
  }

  public NativeResponse(unnamed.AppContextHandle appContext, kotlinx.coroutines.CoroutineScope scope) {
    this.appContext = appContext;
    this.scope = scope;
  }

  // Pumps the whole body in, streaming from the first byte.
  public static void pumpResponseBodyStream(NativeResponse response, BufferedSource source) throws IOException {
    response.setState(ResponseState.BODY_STREAMING_STARTED);
    response.bytes = source.readByteArray();
    response.sendEvent("didReceiveResponseData");
  }

  // The state.
  public ResponseState getState() {
    return state;
  }

  // Sets the state.
  public void setState(ResponseState state) {
    this.state = state;
  }

  // Sends an event to JS.
  public void sendEvent(String event) {
    events.add(event);
  }
}

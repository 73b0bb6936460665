// Stand-in for expo-fetch's NativeRequest: a request on an app context, for the response it fills.
package expo.modules.fetch;

import unnamed.AppContextHandle;

public class NativeRequest {
  public final AppContextHandle appContext;
  public final NativeResponse response;

  public NativeRequest(AppContextHandle appContext, NativeResponse response) {
    this.appContext = appContext;
    this.response = response;
  }
}

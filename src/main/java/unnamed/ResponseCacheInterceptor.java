/*
 * OkHttp interceptor that forwards the request unchanged. It returns the response with its body
 * wrapped in a CachingBody, which reports to the delegate cache through a CacheWriteCallback.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseCacheInterceptor implements Interceptor {
    public final Cache delegate;

    public ResponseCacheInterceptor(Cache cache) {
        this.delegate = cache;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Response proceed = chain.proceed(chain.request());
        Response.Builder newBuilder = proceed.newBuilder();
        ResponseBody responseBody = proceed.body();
        // Only a non-null body can be wrapped; the null case goes to Assertions.requireNotNull.
        if (responseBody != null) {
            newBuilder.body(new CachingBody(responseBody, new CacheWriteCallback(20, this.delegate)));
            return newBuilder.build();
        }
        Assertions.requireNotNull("Required value was null.");
        return null;
    }
}

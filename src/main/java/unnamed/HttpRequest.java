/*
 * Bundles a built request's parts into final fields assigned once; the constructor checks nothing,
 * so nulls pass through, and the tag map is the caller's own map, held by reference.
 */
package unnamed;

import java.util.Map;

/** A built request: URL, method, headers, body and tags. */
public final class HttpRequest {
    public final RequestUrl url;
    public final String method;
    public final RequestHeaders headers;
    public final RequestBody body;
    public final Map tags;

    public HttpRequest(RequestUrl url, String method, RequestHeaders headers, RequestBody body, Map tags) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }
}

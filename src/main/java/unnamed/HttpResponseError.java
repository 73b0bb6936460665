package unnamed;

import java.io.IOException;

/** An HTTP response with an error status. */
public class HttpResponseError extends IOException {
    public final int responseCode;

    public HttpResponseError(int responseCode) {
        // The message is just the code; for example, 404 gives "404".
        super(String.valueOf(responseCode));
        this.responseCode = responseCode;
    }
}

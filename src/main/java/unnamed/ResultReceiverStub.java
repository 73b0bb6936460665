package unnamed;

import java.io.IOException;

import okhttp3.Response;

/** Receives a call's outcome: keeps its response or failure. */
public class ResultReceiverStub {
    public Response response;
    public IOException failure;

    public void deliverResponse(Response response) {
        this.response = response;
    }

    public void deliverFailure(IOException failure) {
        this.failure = failure;
    }
}

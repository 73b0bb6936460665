package unnamed;

/** Asks for what a store needs; counts the requests made. */
public class PermissionRequester {
    public int requests;

    public static void request(PermissionRequester requester) {
        requester.requests++;
    }
}

/*
 * Tells whether an HTTP method may carry a body.
 */
package unnamed;

public final class HttpMethods {
    private HttpMethods() {}

    public static boolean permitsBody(String method) {
        // Exact, case-sensitive match, so "get" returns true.
        return !(method.equals("GET") || method.equals("HEAD"));
    }
}

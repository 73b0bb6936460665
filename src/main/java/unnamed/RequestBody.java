/*
 * Stores the given byte array itself, without copying it.
 */
package unnamed;

/** A request's body. */
public final class RequestBody {
    public final byte[] content;

    public RequestBody(byte[] content) {
        this.content = content;
    }
}

/*
 * A media browser connection that carries the connected browser's identity.
 */
package unnamed;

/** A media browser's connection. */
public final class BrowserConnection {
    public final BrowserUserInfo browserInfo;

    public BrowserConnection(BrowserUserInfo browserInfo) {
        this.browserInfo = browserInfo;
    }
}

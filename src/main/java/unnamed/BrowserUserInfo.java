package unnamed;

/** Who a media browser is. */
public final class BrowserUserInfo {
    public final String packageName;

    public BrowserUserInfo(String packageName) {
        // The package name identifies the browser app, and it is fixed once made.
        this.packageName = packageName;
    }
}

package unnamed;

/** A permission request launched for a fragment, by its who. */
public final class LaunchedFragmentInfo {
    public final String who;
    public final int requestCode;

    /**
     * Both fields are final and set only here, so the value never changes.
     */
    public LaunchedFragmentInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}

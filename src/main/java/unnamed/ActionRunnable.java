package unnamed;

public final class ActionRunnable implements Runnable {
    public final int tag;
    public final HostActivity host;

    public ActionRunnable(HostActivity host, int tag) {
        this.tag = tag;
        this.host = host;
    }

    @Override
    public final void run() {
        // Tag 0 refreshes the options menu; every other tag runs the host's default back press.
        switch (this.tag) {
            case 0:
                host.invalidateOptionsMenu();
                break;
            default:
                host.invokeDefaultOnBackPressed();
                break;
        }
    }
}

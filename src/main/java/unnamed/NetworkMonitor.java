package unnamed;

/** Tells the current network type. */
public interface NetworkMonitor {
    int getNetworkType();
}

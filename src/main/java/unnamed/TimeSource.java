package unnamed;

/** A clock in milliseconds (datatransport's). */
public interface TimeSource {
    long getTime();

    static TimeSource create() {
        // Wall-clock time, which can jump when the system clock is changed.
        return System::currentTimeMillis;
    }
}

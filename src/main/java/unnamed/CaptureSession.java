package unnamed;

import java.util.concurrent.Semaphore;

/** A capture: its permits, listener and current source. */
public final class CaptureSession {
    /**
     * One permit: only one holder at a time.
     */
    public final Semaphore permits = new Semaphore(1);
    public ResultListener listener;
    public final Source source;

    public CaptureSession(Source source) {
        this.source = source;
    }

    /** Gives the current capture. */
    public interface Source {
        Object current();
    }
}

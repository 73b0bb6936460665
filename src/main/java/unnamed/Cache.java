package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the bodies written to it, in order. */
public final class Cache {
    public final List<byte[]> entries = new ArrayList<>();

    /**
     * Synchronized so concurrent writers each add their body without loss.
     */
    public synchronized void write(byte[] body) {
        entries.add(body);
    }
}

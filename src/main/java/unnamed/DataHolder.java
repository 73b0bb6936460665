package unnamed;

import java.io.IOException;

/** A load error: the exception and how many times the load has failed. */
public final class DataHolder {
    public final IOException value;
    /**
     * Kept beside the exception, so one holder reports both together.
     */
    public final int count;

    public DataHolder(IOException value, int count) {
        this.value = value;
        this.count = count;
    }
}

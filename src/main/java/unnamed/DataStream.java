/*
 * Wraps another stream; with nothing overridden, every read, skip and close passes straight
 * through.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** A loaded document's bytes. */
public class DataStream extends FilterInputStream {
    public DataStream(InputStream in) {
        super(in);
    }
}

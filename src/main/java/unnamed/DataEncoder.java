package unnamed;

import java.io.File;

/** Writes data to a file. */
public interface DataEncoder {
    /**
     * The boolean tells the caller whether writing to file succeeded.
     */
    boolean encode(Object replace, File file, RequestOptionsBag options);
}

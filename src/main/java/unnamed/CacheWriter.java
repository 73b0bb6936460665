package unnamed;

import java.io.File;

/** Writes a cache entry's file. */
public interface CacheWriter {
    /**
     * Returns whether the file was written.
     */
    boolean write(File file);
}

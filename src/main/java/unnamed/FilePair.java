/*
 * Passes two files and a string unchanged to BaseFilePair's constructor.
 */
package unnamed;

import java.io.File;

public final class FilePair extends BaseFilePair {
    public FilePair(File file, File file2, String str) {
        super(file, file2, str);
    }
}

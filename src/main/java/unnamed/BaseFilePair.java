package unnamed;

import java.io.File;
import kotlin.io.FileSystemException;

/** A file operation's failure on a file, and possibly another file, with its reason. */
public class BaseFilePair extends FileSystemException {
  /**
   * other may be null when only one file is involved.
   */
  public BaseFilePair(File file, File other, String reason) {
    super(file, other, reason);
  }
}

// Stand-in for expo-file-system's FileSystemPath: a path in the app's file system.
package expo.modules.filesystem;

import java.io.File;

public class FileSystemPath {
  public final File file;

  public FileSystemPath(File file) {
    this.file = file;
  }

  /** The file itself, or the same name inside the path when it is a directory. */
  File destination(FileSystemPath to) {
    return to.file.isDirectory() ? new File(to.file, file.getName()) : to.file;
  }
}

// Stand-in for expo-file-system's FileSystemFile: a file that is written, copied and moved for real.
package expo.modules.filesystem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileSystemFile extends FileSystemPath {
  public FileSystemFile(File file) {
    super(file);
  }

  public void write(byte[] bytes, boolean append) throws IOException {
    try (FileOutputStream out = new FileOutputStream(file, append)) {
      out.write(bytes);
    }
  }

  /**
   * No type or permission check runs before copying here, unlike the library, which validates both
   * first.
   */
  public void copy(FileSystemPath to, RelocationOptions options) throws IOException {
    File target = destination(to);
    if (options.overwrite) {
      Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    } else {
      Files.copy(file.toPath(), target.toPath());
    }
  }

  public void move(FileSystemPath to, RelocationOptions options) throws IOException {
    File target = destination(to);
    if (options.overwrite) {
      Files.move(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    } else {
      Files.move(file.toPath(), target.toPath());
    }
  }
}

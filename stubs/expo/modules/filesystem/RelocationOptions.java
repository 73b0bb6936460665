// Stand-in for expo-file-system's RelocationOptions: whether a copy or move replaces an existing file.
package expo.modules.filesystem;

public class RelocationOptions {
  public final boolean overwrite;

  public RelocationOptions() {
    this(false);
  }

  public RelocationOptions(boolean overwrite) {
    this.overwrite = overwrite;
  }
}

// Stand-in for expo-file-system's WriteOptions: append or replace, and text as UTF-8 or base64.
package expo.modules.filesystem;

public class WriteOptions {
  public final boolean append;
  public final boolean base64;

  public WriteOptions(boolean append, boolean base64) {
    this.append = append;
    this.base64 = base64;
  }
}

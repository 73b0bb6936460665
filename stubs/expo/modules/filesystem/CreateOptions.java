// Stand-in for expo-file-system's CreateOptions record.
package expo.modules.filesystem;

public class CreateOptions {
  public Boolean intermediates = false;
  public Boolean overwrite = false;
  public Boolean idempotent = false;

  public Boolean getIntermediates() { return intermediates; }
  public Boolean getOverwrite() { return overwrite; }
  public Boolean getIdempotent() { return idempotent; }
}

// Stand-in for expo-file-system's legacy RelocatingOptions record.
package expo.modules.filesystem.legacy;

public class RelocatingOptions {
  public String from = "";
  public String to = "";

  public String getFrom() { return from; }
  public String getTo() { return to; }
}

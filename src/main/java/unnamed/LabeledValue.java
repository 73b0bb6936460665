package unnamed;

/** A remote caller: its process, user and package. */
public class LabeledValue {
  public final String packageName;
  public final int pid;
  public final int uid;

  /**
   * pid and uid are stored as given and never checked against the package.
   */
  public LabeledValue(String packageName, int pid, int uid) {
    this.packageName = packageName;
    this.pid = pid;
    this.uid = uid;
  }
}

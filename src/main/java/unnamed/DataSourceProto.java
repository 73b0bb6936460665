package unnamed;

/** The message of a data origin: the package name of the app that wrote the data. */
public final class DataSourceProto extends ProtoMessage {
  public String packageName;

  public static ProtoBuilder newBuilder() {
    return new ProtoBuilder(new DataSourceProto());
  }

  /**
   * A static setter, taking the message to change as its first argument.
   */
  public static void setPackageName(DataSourceProto origin, String packageName) {
    origin.packageName = packageName;
  }
}

package unnamed

/** Record types of the client and their platform classes, which have the same simple names. */
object RecordTypeMapping {
  /**
   * Class.forName throws ClassNotFoundException when no platform class has that simple name.
   */
  @Suppress("UNCHECKED_CAST")
  fun toPlatformClass(type: RecordType): Class<out android.health.connect.datatypes.Record> =
    Class.forName("android.health.connect.datatypes." + type.java.simpleName) as Class<out android.health.connect.datatypes.Record>
}

package unnamed;

/** The protobuf schema support. */
public final class SchemaSupport {
    public static final SchemaSupport INSTANCE = new SchemaSupport();
}

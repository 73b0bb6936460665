/*
 * A protobuf-lite message with two strings, data type and id, each empty by default. One default
 * instance is registered with ProtoMessage when the class loads; of fills a new instance directly,
 * and dynamicMethod answers the runtime's requests for the schema, a new instance, a builder, the
 * default and the parser.
 */
package unnamed;

/** A record by data type and id (the request messages' DataTypeIdPair). */
public final class Uid extends ProtoMessage {
    private static final Uid DEFAULT_INSTANCE = new Uid();
    /**
     * Created lazily, on the first request for the parser in dynamicMethod.
     */
    private static volatile MessageParser PARSER;

    static {
        ProtoMessage.registerDefaultInstance(Uid.class, DEFAULT_INSTANCE);
    }

    private String dataType_ = "";
    private String id_ = "";

    public static Uid of(String dataType, String id) {
        Uid uid = new Uid();
        uid.dataType_ = dataType;
        uid.id_ = id;
        return uid;
    }

    public String getDataType() {
        return dataType_;
    }

    public String getId() {
        return id_;
    }

    @Override
    public Object dynamicMethod(int method) {
        // MethodSwitch.index picks the branch; any index outside 0 to 6 goes to
        // Assertions.unreachable.
        switch (MethodSwitch.index(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names the two fields by string, in the order they are declared.
                return new MessageInfoTable(DEFAULT_INSTANCE, "", new Object[] {"dataType_", "id_"});
            case 3:
                return new Uid();
            case 4:
                return new MessageBuilderLite(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    PARSER = new LiteParser();
                }
                return PARSER;
            default:
                Assertions.unreachable();
                return null;
        }
    }
}

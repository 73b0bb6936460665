/*
 * Protobuf-lite style message holding one optional dataTypeIdPair field, whose presence is kept in
 * the lowest bit of bitField0_. A single default instance, registered at class load, is the
 * prototype for builders and parsing. dynamicMethod answers the runtime's requests: field layout,
 * new instances, builders, the default instance and a lazily created shared parser.
 */
package unnamed;

public final class DataTypeIdPairMessage extends ProtoMessage {
    private int bitField0_;
    public static final int DATA_TYPE_ID_PAIR_FIELD_NUMBER = 1;
    private Uid dataTypeIdPair_;
    private static final DataTypeIdPairMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // The default instance must exist and be registered before parseFrom or newBuilder can use
        // it.
        DataTypeIdPairMessage defaultInstance = new DataTypeIdPairMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(DataTypeIdPairMessage.class, defaultInstance);
    }

    /**
     * Setting the field also raises the presence bit; passing null stores null yet still marks the
     * field as present.
     */
    public static void setDataTypeIdPair(DataTypeIdPairMessage message, Uid dataTypeIdPair) {
        message.dataTypeIdPair_ = dataTypeIdPair;
        message.bitField0_ |= 1;
    }

    public static MessageBuilderLite newBuilder() {
        return (MessageBuilderLite) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataTypeIdPairMessage parseFrom(byte[] bArr) throws ProtoParseException {
        return (DataTypeIdPairMessage) ProtoMessage.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (MethodSwitch.index(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // These names must match the declared fields; bitField0_ comes before the field
                // whose presence it tracks.
                Object[] objects = {"bitField0_", "dataTypeIdPair_"};
                DataTypeIdPairMessage message = DEFAULT_INSTANCE;
                String info = "";

                return new MessageInfoTable(message, info, objects);
            case 3:
                return new DataTypeIdPairMessage();
            case 4:
                return new MessageBuilderLite(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read outside the lock and again
                // inside it, so concurrent first calls create only one LiteParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DataTypeIdPairMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Assertions.unreachable();
                return null;
        }
    }
}

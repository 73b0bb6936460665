/*
 * A protobuf-lite style message with one string field, the application id; dynamicMethod answers
 * the runtime's requests by the index MethodSwitch gives. The static block registers the shared
 * default instance, and of builds a fresh instance so that the default stays empty.
 */
package unnamed;

/** An app whose data is asked for, by package name. */
public final class DataOriginItem extends ProtoMessage {
    private static final DataOriginItem DEFAULT_INSTANCE = new DataOriginItem();
    private static volatile MessageParser PARSER;

    static {
        ProtoMessage.registerDefaultInstance(DataOriginItem.class, DEFAULT_INSTANCE);
    }

    private String applicationId_ = "";

    public static DataOriginItem of(String value) {
        DataOriginItem item = new DataOriginItem();
        item.applicationId_ = value;
        return item;
    }

    public String getValue() {
        return applicationId_;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (MethodSwitch.index(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The info table lists the field under the same name as the Java field
                // applicationId_.
                return new MessageInfoTable(DEFAULT_INSTANCE, "", new Object[] {"applicationId_"});
            case 3:
                return new DataOriginItem();
            case 4:
                return new MessageBuilderLite(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made on the first request and reused after that.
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

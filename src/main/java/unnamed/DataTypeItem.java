/*
 * Follows the same message pattern as the application-id item, but its one string field holds a
 * data type name. The static block registers the default instance, and of fills a new instance,
 * leaving the registered default with an empty name.
 */
package unnamed;

/** A data type, by name. */
public final class DataTypeItem extends ProtoMessage {
    private static final DataTypeItem DEFAULT_INSTANCE = new DataTypeItem();
    private static volatile MessageParser PARSER;

    static {
        ProtoMessage.registerDefaultInstance(DataTypeItem.class, DEFAULT_INSTANCE);
    }

    private String name_ = "";

    public static DataTypeItem of(String value) {
        DataTypeItem item = new DataTypeItem();
        item.name_ = value;
        return item;
    }

    public String getValue() {
        return name_;
    }

    @Override
    public Object dynamicMethod(int method) {
        // Index 0 answers with the byte 1, index 1 with null, and any index outside 0 to 6 ends in
        // Assertions.unreachable.
        switch (MethodSwitch.index(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfoTable(DEFAULT_INSTANCE, "", new Object[] {"name_"});
            case 3:
                return new DataTypeItem();
            case 4:
                return new MessageBuilderLite(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Built once, then cached in the volatile field for later calls.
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

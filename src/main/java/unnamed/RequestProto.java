/*
 * An insert-request message with one repeated field, payload, which starts as the shared empty
 * list. The default instance is registered when the class loads, and newBuilder and parseFrom both
 * start from it. dynamicMethod answers the runtime by index with a constant byte, null, the
 * message info naming payload_ with Uid, a new instance, a builder, the default instance, or a
 * parser made on its first request.
 */
package unnamed;

/** An insert request: the records it carries (payload). */
public final class RequestProto extends ProtoMessage {
    private static final RequestProto DEFAULT_INSTANCE = new RequestProto();
    private static volatile MessageParser PARSER;

    static {
        ProtoMessage.registerDefaultInstance(RequestProto.class, DEFAULT_INSTANCE);
    }

    private ProtoList payload_ = EmptyProtoList.INSTANCE;

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Replaces the list rather than appending, so the payload becomes exactly the list passed.
     */
    public static void setPayload(RequestProto message, ProtoList payload) {
        message.payload_ = payload;
    }

    public ProtoList getPayload() {
        return payload_;
    }

    public static RequestProto parseFrom(byte[] bytes) throws ProtoParseException {
        return (RequestProto) ProtoMessage.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (MethodSwitch.index(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfoTable(DEFAULT_INSTANCE, "", new Object[] {"payload_", Uid.class});
            case 3:
                return new RequestProto();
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

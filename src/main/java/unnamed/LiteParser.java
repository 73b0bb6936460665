package unnamed;

/** Parses a message from its wire form. */
public final class LiteParser implements MessageParser {
    @Override
    public ProtoMessage parseFrom(ProtoMessage defaultInstance, byte[] bytes) throws ProtoParseException {
        // Delegates wholly to ProtoMessage.parseFrom with the given default instance.
        return ProtoMessage.parseFrom(defaultInstance, bytes);
    }
}

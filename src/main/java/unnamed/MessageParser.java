package unnamed;

/** Parses messages of one type from bytes. */
public interface MessageParser {
    /**
     * Parses into the type of defaultInstance, and malformed bytes throw ProtoParseException.
     */
    ProtoMessage parseFrom(ProtoMessage defaultInstance, byte[] bytes) throws ProtoParseException;
}

/*
 * Builder that passes its message to ProtoBuilder; DataTypeIdPairMessage creates it around its
 * default instance.
 */
package unnamed;

public final class MessageBuilderLite extends ProtoBuilder {
    public MessageBuilderLite(ProtoMessage generatedMessage) {
        super(generatedMessage);
    }
}

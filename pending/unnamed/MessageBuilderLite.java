package unnamed;

public final class MessageBuilderLite extends AbstractMessageBuilder {
    public MessageBuilderLite(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}

package unnamed;

public final class GeneratedMessageBuilder extends AbstractMessageBuilder {
    public GeneratedMessageBuilder(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}

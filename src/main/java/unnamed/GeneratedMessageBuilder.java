/*
 * Builder that only hands its message to the ProtoBuilder constructor.
 */
package unnamed;

public final class GeneratedMessageBuilder extends ProtoBuilder {
    public GeneratedMessageBuilder(ProtoMessage generatedMessage) {
        super(generatedMessage);
    }
}

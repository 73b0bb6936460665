package unnamed;

/** A member's JVM name and descriptor, as indexes into the name resolver's strings. */
public final class MethodSignatureProto {
    public final int name;
    public final int desc;

    /**
     * These are indexes, not strings, so resolve them with the resolver whose table they index.
     */
    public MethodSignatureProto(int name, int desc) {
        this.name = name;
        this.desc = desc;
    }
}

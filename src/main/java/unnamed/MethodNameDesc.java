package unnamed;

/** A method's JVM name and descriptor. */
public final class MethodNameDesc {
    public final String name;
    public final String desc;

    /**
     * Together they pick one overload, e.g. name "get" with desc "(I)Ljava/lang/Object;".
     */
    public MethodNameDesc(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }
}

package unnamed;

// Null when the proto extension registry class is not on the classpath.
public abstract class ExtensionRegistryHolder {

    /**
     * Lets callers test for proto extension support without linking against the class directly.
     */
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> klass;
        try {
            klass = Class.forName("androidx.health.platform.client.proto.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {
            klass = null;
        }
        extensionRegistryClass = klass;
    }
}

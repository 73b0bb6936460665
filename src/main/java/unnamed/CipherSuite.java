package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** An OkHttp cipher suite; INSTANCES holds each by its Java name. */
public final class CipherSuite {
    /**
     * Iterates in insertion order; creating a suite doesn't add it here.
     */
    public static final Map<String, CipherSuite> INSTANCES = new LinkedHashMap<>();
    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}

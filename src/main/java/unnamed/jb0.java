package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** An OkHttp cipher suite; d holds each by its Java name. */
public final class jb0 {
    public static final Map<String, jb0> d = new LinkedHashMap<>();
    public final String javaName;

    public jb0(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}

/*
 * Holds UTF-8 as one shared charset constant for callers.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtoInternal {
    private ProtoInternal() {}

    public static final Charset CHARSET = StandardCharsets.UTF_8;
}

package unnamed;

import java.util.Arrays;
import java.util.List;

/** Entries by their jt0 value u; NONE has none. */
public enum nk2 {
    NONE(null);

    /**
     * A is fixed-size, so add or remove throws UnsupportedOperationException.
     */
    public static final List<nk2> A = Arrays.asList(values());
    public final jt0 u;

    nk2(jt0 u) {
        this.u = u;
    }
}

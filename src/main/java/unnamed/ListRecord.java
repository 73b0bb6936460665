package unnamed;

import java.util.List;

/** A record of a list value. */
public final class ListRecord {
    public final List<?> values;

    /**
     * Keeps the caller's list itself, so later changes to it show through.
     */
    public ListRecord(List<?> values) {
        this.values = values;
    }
}

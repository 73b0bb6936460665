package unnamed;

import java.util.AbstractList;

/** A repeated field that is frozen once its message is built: changing it then throws. */
public abstract class AbstractProtoList extends AbstractList<Object> implements ProtoList {
    public boolean isMutable = true;

    /**
     * Mutators call this before any change; once frozen, every change throws.
     */
    protected void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}

/*
 * Keeps a tagged value and converts it into a ListRecord by casting the value to List.
 */
package unnamed;

import java.util.List;

public final class ListValueRecord extends RecordHolder {
    @Override
    public final ListRecord toRecord() {
        return new ListRecord((List) value);
    }

    public ListValueRecord(int tag, Object value) {
        super(tag, value);
    }
}

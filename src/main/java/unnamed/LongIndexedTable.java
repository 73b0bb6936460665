package unnamed;

/**
 * Table addressed by long keys and long positions.
 */
public interface LongIndexedTable {
    boolean insert(TableSlice slice, long key);
    long indexOf(long key);
    long keyAt(long index);
    void removeAt(long index);
    TableEntry lookup(long index);
    void clear();
}

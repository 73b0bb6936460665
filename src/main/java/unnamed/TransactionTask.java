package unnamed;

/** Work run in a store transaction. */
public interface TransactionTask {
}

package unnamed

/** Suspend body that closes the database, initializes it, or reports whether it is inside a transaction, depending on [kind]. */
internal class TransactionLambda(private val kind: Int, private val database: SuspendDatabase) {
    /**
     * Kinds 0 and 1 return Unit after the call completes; any other kind returns the transaction
     * flag.
     */
    suspend operator fun invoke(): Any? = when (kind) { 0 -> { database.closeAsync(); Unit }; 1 -> { database.initAsync(); Unit }; else -> database.isInTransactionAsync() }
}

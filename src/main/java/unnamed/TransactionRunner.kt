/*
 * An AutoCloseable that runs a suspending block in a read-only or writable transaction.
 */
package unnamed

interface TransactionRunner : AutoCloseable {
    suspend fun <R> runInTransaction(
        isReadOnly: Boolean,
        block: suspend RoomTransactor.() -> R
    ): R
}

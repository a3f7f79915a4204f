/*
 * Extends Room's pooled connection with a suspending reader accessor and typed, receiver-scoped
 * transactions.
 */
package unnamed

import androidx.room.Transactor.SQLiteTransactionType
import androidx.room.PooledConnection as DatabaseConnection

interface RoomTransactor : DatabaseConnection {
    suspend fun useReader(): Any
    suspend fun <R> withTransaction(type: SQLiteTransactionType, block: suspend RoomTransactor.() -> R): R
}

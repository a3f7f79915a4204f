/*
 * A ConnectionHandle whose suspending useConnection returns whatever type the caller names.
 */
package unnamed

interface ConnectionUser : ConnectionHandle {
    suspend fun <R> useConnection(): R
}

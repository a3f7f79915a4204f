/*
 * Declares a suspending wait for a value, paired with delivering one.
 */
package unnamed

interface CoroutineStep {
    suspend fun suspendUntil(): Any?
    fun deliver(value: Any?)
}

/*
 * Mirrors the coroutine continuation shape: a context plus resumeWith taking a Result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface Continuation<in T> {
    public val context: CoroutineContext
    public fun resumeWith(result: Result<T>)
}

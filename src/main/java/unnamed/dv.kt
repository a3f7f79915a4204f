package unnamed

import kotlin.coroutines.CoroutineContext as rv

/**
 * Results arrive as a Result, either a value or a failure, through resumeWith.
 */
interface dv<in T> {
    public val context: rv
    public fun resumeWith(result: Result<T>)
}

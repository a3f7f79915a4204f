package unnamed

/**
 * Unwraps a boxed kotlin.Result (as LiveData hands it to Java callbacks): the success value, or
 * null when the Result is a failure. Java code cannot unbox a Result itself.
 */
object ResultValue {
    @JvmStatic
    fun successOrNull(result: Any?): Any? = (result as Result<*>).getOrNull()
}

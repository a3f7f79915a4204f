package unnamed

/**
 * Ends a check-in request of ActivityFragment: [kind] 0 is the success callback (the check-in
 * callback gets true), 1 the error callback (false and the error's message).
 */
class CheckinCallback(private val callback: Function2<Any?, Any?, Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> callback.invoke(true, null)
        else -> callback.invoke(false, (value as? Throwable)?.message)
    }
}

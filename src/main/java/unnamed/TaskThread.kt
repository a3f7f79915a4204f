package unnamed

/** A thread that runs one task (a blocking payment call, say) off the main thread. */
class TaskThread(private val task: () -> Any?) : Thread() {
    override fun run() {
        task()
    }
}

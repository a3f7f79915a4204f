package unnamed

/** Told when a submission (AdviseViewModel.submitFeedback) has finished: true when the server took it. */
fun interface CompletionCallback {
    fun onComplete(success: Boolean)
}

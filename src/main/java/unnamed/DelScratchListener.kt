package unnamed

/** What [com.melvitec.metis.widget.dialog.DelScratchDialog] runs when deletion is confirmed. */
fun interface DelScratchListener {
    fun onConfirm()
}

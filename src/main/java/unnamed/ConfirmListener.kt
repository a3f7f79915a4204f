package unnamed

/** What a [com.melvitec.metis.widget.dialog.ConfirmDialog] runs when its confirm button is tapped. */
fun interface ConfirmListener {
    fun onConfirm()
}

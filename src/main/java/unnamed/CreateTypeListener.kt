package unnamed

/** Receives the choice made in [com.melvitec.metis.widget.dialog.CreateScratchTypeDialog]. */
interface CreateTypeListener {
    /** "Empty" was chosen: a blank project. */
    fun onEmpty()

    /** "Case" was chosen: start from a case. */
    fun onCase()
}

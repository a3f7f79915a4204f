package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Gives this view the focus and opens the soft keyboard for it. */
fun View.showSoftInput() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

package unnamed

import android.view.View

/** Soft keyboard helper for dialogs. */
object KeyboardUtils {
    /** Focuses [view] and opens the keyboard for it. */
    @JvmStatic
    fun showKeyboard(view: View) = view.showSoftInput()
}

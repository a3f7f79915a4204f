package unnamed

import android.widget.PopupWindow

/**
 * Dismiss listener of an artwork's popup menu (see [MultiActionClickListener], code 2). Nothing in
 * the tree shows anything to undo when the popup closes (it dims nothing and selects nothing), so
 * this does nothing.
 */
class WindowDismissListener(val window: PopupWindow, val kind: Int) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
    }
}

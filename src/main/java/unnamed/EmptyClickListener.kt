package unnamed

import android.view.View

/** Click listener of the rows that have no action yet (contact service, use explanation). */
class EmptyClickListener : View.OnClickListener {
    override fun onClick(view: View) {
    }
}

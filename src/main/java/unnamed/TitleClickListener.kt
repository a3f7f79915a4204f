package unnamed

import android.view.View

/**
 * Click on the pager title at [index]: hands the index to the adapter's listener, which turns the
 * pager. [kind] numbered the merged class and changes nothing.
 */
class TitleClickListener(private val index: Int, private val kind: Int, private val adapter: IndicatorTypeAdapter) :
    View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        (adapter.callback as Function1<Any?, Any?>?)?.invoke(index)
    }
}

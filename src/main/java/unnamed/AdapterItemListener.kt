package unnamed

import com.melvitec.metis.ui.fragment.FirstPageFragment

/** The tablet home list's item taps (FirstPageAdapter.itemListener): opened as AdapterCallback does. */
class AdapterItemListener(private val fragment: FirstPageFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) = AdapterCallback(fragment, 0).invoke(value)
}

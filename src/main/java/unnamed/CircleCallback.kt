package unnamed

import com.bumptech.glide.Glide
import com.melvitec.metis.R
import com.melvitec.metis.util.DataStoreUtils

/**
 * CircleFragment's callbacks: [kind] 0 gets the index of a tapped pager title and turns the pager
 * to it; 1 gets the child list and shows the selected child (stored name and avatar), or "add a
 * child" when there is none.
 */
class CircleCallback(private val fragment: CircleFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.binding.viewPager.currentItem = value as Int
            else -> if ((value as List<*>?).isNullOrEmpty()) {
                fragment.binding.tvChildName.text = ResourceUtils.getString(R.string.add_child)
            } else {
                fragment.binding.tvChildName.text = DataStoreUtils.readString("childName")
                Glide.with(fragment).load(DataStoreUtils.readString("childAvatar"))
                    .apply(OptionsSupplier(4).invoke()).into(fragment.binding.ivAvatar)
            }
        }
    }
}

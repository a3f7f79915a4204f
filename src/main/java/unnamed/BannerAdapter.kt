package unnamed

import androidx.fragment.app.FragmentActivity
import com.melvitec.metis.ui.viewmodel.MyViewModel
import java.lang.ref.WeakReference

/** Pages of another child's profile (OtherDetailFragment): the same four pages as MyPagerAdapter. */
class BannerAdapter(activity: FragmentActivity, viewModelRef: WeakReference<MyViewModel>) :
    MyPagerAdapter(activity, viewModelRef) {
    /** Same as setItems. */
    fun setData(pages: List<Int>) = setItems(pages)
}

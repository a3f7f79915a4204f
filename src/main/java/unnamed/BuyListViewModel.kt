package unnamed

import com.melvitec.metis.http.beans.BuyListInfo
import com.melvitec.metis.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The purchase (order) list of BuyListFragment, loaded page by page. */
class BuyListViewModel : BaseViewModel() {
    @JvmField
    var page = 1
    @JvmField
    val isLoading = MutableStateFlow(false)
    @JvmField
    val hasMore = MutableStateFlow(true)
    /** The orders loaded so far; null before the first page. */
    @JvmField
    val buyList = MutableStateFlow<List<BuyListInfo>?>(null)
    /** The list as the fragment names it. */
    @JvmField
    val listData = buyList
}

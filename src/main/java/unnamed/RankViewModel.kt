package unnamed

import androidx.lifecycle.MutableLiveData
import com.melvitec.metis.ui.viewmodel.BaseViewModel

/** The three rank lists of the rank pages (week, month, creator); RankListFragment fills them. */
class RankViewModel : BaseViewModel() {
    @JvmField
    var page = 1
    @JvmField
    val weekRankList = MutableLiveData<Any?>()
    @JvmField
    val monthRankList = MutableLiveData<Any?>()
    @JvmField
    val creatorRankList = MutableLiveData<Any?>()
}

package unnamed

import com.melvitec.metis.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A purchase in progress; its failure handler (CallbackDispatcher) clears [loading]. */
class PurchaseViewModel : BaseViewModel() {
    @JvmField
    val loading = MutableStateFlow(false)
}

package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A home screen's small view model holding one number (FirstPageCallback kind 7 posts into it the
 * index the home list reports).
 */
class LiveDataHolder : ViewModel() {
    @JvmField
    val liveData = MutableLiveData<Int>()
}

package unnamed

import android.util.Log
import com.melvitec.metis.ui.fragment.ActivityFragmentModel

/**
 * ActivityFragmentModel.loadNextPage's outcome: kind 0 gets the activity list response, any
 * other kind the ApiException. Both are logged; nothing in the model holds the list yet.
 */
class NextPageCallback(val model: ActivityFragmentModel, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> Log.d("ActivityFragmentModel", "activity list: $p1")
            else -> Log.e("ActivityFragmentModel", "activity list failed: ${(p1 as Exception).message}")
        }
        return Unit
    }
}

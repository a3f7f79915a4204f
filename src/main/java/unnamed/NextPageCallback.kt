package unnamed

import android.util.Log
import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.ui.fragment.ActivityFragmentModel

/**
 * ActivityFragmentModel.loadNextPage's outcome: kind 0 gets the activity list response and posts
 * its tasks to the model's activityList, any other kind the ApiException, which is logged.
 */
class NextPageCallback(val model: ActivityFragmentModel, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> model.activityList.postValue((p1 as BaseModel<*>).result)
            else -> Log.e("ActivityFragmentModel", "activity list failed: ${(p1 as Exception).message}")
        }
        return Unit
    }
}

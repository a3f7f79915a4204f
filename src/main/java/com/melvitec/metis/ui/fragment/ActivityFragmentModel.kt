/*
 * Wraps three backend calls for the activity screen. checkin, reportTask and loadNextPage each
 * build an ordered map, turn it into a request body with toRequestBody, and send it through
 * request. The no-argument loadNextPage and two-argument reportTask hand that work to
 * launchRequest along with callback objects.
 */
package com.melvitec.metis.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.melvitec.metis.ui.viewmodel.BaseViewModel
import com.melvitec.metis.util.DataStoreUtils
import unnamed.ApiServices
import unnamed.NextPageCallback
import unnamed.ReportTaskCallback

class ActivityFragmentModel : BaseViewModel() {
    /**
     * Starts holding an empty string, while childIdLiveData starts with no value.
     */
    val lastIdLiveData = MutableLiveData<Any?>("")
    val childIdLiveData = MutableLiveData<Any?>()
    /** The tasks loadNextPage brought (activityInfo list); ActivityFragment shows them. */
    val activityList = MutableLiveData<Any?>()
    /**
     * Read by loadNextPage(direction) but never changed in this class, so every call sends page 1
     * unless other code sets it.
     */
    var page: Int = 1
    /**
     * 签到
     */

    suspend fun checkin(taskId: String) = request {
        val dataMap = LinkedHashMap<String, Any>()
        dataMap["taskId"] = taskId
        ApiServices.api().reportCheckin(toRequestBody(dataMap))
    }

    suspend fun reportTask(taskId: String) = request {
        val dataMap = LinkedHashMap<String, Any>()
        dataMap["taskId"] = taskId
        ApiServices.api().reportTask(toRequestBody(dataMap))
    }

    suspend fun loadNextPage(direction: String) = request {
        val dataMap = LinkedHashMap<String, Any>()
        dataMap["page"] = page
        dataMap["pageSize"] = 50
        dataMap["direction"] = direction
        ApiServices.api().getActivityList(toRequestBody(dataMap))
    }

    fun loadNextPage() {
        // Sends nothing when the stored "childId" is null or empty, since TextUtils.isEmpty treats
        // both as empty.
        if (!TextUtils.isEmpty(DataStoreUtils.readStringData("childId"))) {
            // Always passes an empty direction.
            launchRequest({ loadNextPage("") }, NextPageCallback(this, 0), NextPageCallback(this, 1))
        }
    }

    fun reportTask(taskId: String, function2: (Any?, Any?) -> Any?) {
        launchRequest({ reportTask(taskId) }, ReportTaskCallback(function2, 0), ReportTaskCallback(function2, 1))
    }

}

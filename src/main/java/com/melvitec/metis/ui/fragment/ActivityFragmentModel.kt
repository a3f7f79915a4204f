package com.melvitec.metis.ui.fragment

import com.melvitec.metis.ui.viewmodel.BaseViewModel
import unnamed.ApiClient

class ActivityFragmentModel : BaseViewModel() {
    /**
     * Sent as-is by loadNextPage; nothing here advances it.
     */
    var page: Int = 0
    /**
     * 签到
     */

    suspend fun checkin(taskId: String) = request {
        val dataMap = LinkedHashMap<String, Any>()
        dataMap["taskId"] = taskId
        ApiClient.api().reportCheckin(toRequestBody(dataMap))
    }

    suspend fun reportTask(taskId: String) = request {
        val dataMap = LinkedHashMap<String, Any>()
        dataMap["taskId"] = taskId
        ApiClient.api().reportTask(toRequestBody(dataMap))
    }

    suspend fun loadNextPage(direction: String) = request {
        // LinkedHashMap keeps the key order page, pageSize, direction in the request body.
        val dataMap = LinkedHashMap<String, Any>()
        dataMap["page"] = page
        dataMap["pageSize"] = 50
        dataMap["direction"] = direction
        ApiClient.api().getActivityList(toRequestBody(dataMap))
    }

}

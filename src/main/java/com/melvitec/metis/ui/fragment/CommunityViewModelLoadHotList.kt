/*
 * Fetches one page of hot topics, fifty per request, using the view model's page and the stored
 * child id, then returns the response unchanged.
 */
package com.melvitec.metis.ui.fragment

import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.util.DataStoreUtils
import unnamed.ApiServices
import unnamed.CircleTypeViewModel

suspend fun CircleTypeViewModel.loadHotList(): BaseModel<*> {
    return ApiServices.service.value.getHotTopicList(
        toRequestBody(
            mapOf(
                "page" to page,
                "pageSize" to 50,
                "childId" to DataStoreUtils.readString("childId"),
            )
        )
    )
}

/*
 * Fetches one page of topics, fifty per request, filtered by the view model's current page and
 * labelId plus the stored child id, and returns the response as is.
 */
package com.melvitec.metis.ui.fragment

import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.util.DataStoreUtils
import unnamed.ApiServices
import unnamed.CircleTypeViewModel

suspend fun CircleTypeViewModel.loadCommonList(): BaseModel<*> {
    return ApiServices.service.value.getTopicList(
        toRequestBody(
            mapOf(
                "page" to page,
                "pageSize" to 50,
                "childId" to DataStoreUtils.readString("childId"),
                "labelId" to labelId,
            )
        )
    )
}

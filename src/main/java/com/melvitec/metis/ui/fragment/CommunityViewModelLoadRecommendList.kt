/*
 * Fetches one page of recommended topics, fifty per request, with the view model's page and stored
 * child id; unlike loadCommonList, no labelId is sent.
 */
package com.melvitec.metis.ui.fragment

import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.util.DataStoreUtils
import unnamed.ApiServices
import unnamed.CircleTypeViewModel

suspend fun CircleTypeViewModel.loadRecommendList(): BaseModel<*> {
    return ApiServices.service.value.getRecommendTopicList(
        toRequestBody(
            mapOf(
                "page" to page,
                "pageSize" to 50,
                "childId" to DataStoreUtils.readString("childId"),
            )
        )
    )

}

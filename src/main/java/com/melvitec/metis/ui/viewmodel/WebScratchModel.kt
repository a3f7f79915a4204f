package com.melvitec.metis.ui.viewmodel

import com.melvitec.metis.http.model.BaseModel
import unnamed.ApiServices

class WebScratchModel : BaseViewModel() {
    val isError = false
    val isEmpty = false
    val isUnstarted = false

    suspend fun getScratchDetail(id: String) : BaseModel<*>{
        val paramsMap: MutableMap<String, Any?> = mutableMapOf()
        // The id is sent unchanged under "artworkId".
        paramsMap["artworkId"] = id

        //转换参数
        val params = paramsMap.toRequestBody()
        return ApiServices.contentService().getArtworkInfo(params)
    }

    suspend fun getSubscribeList(): List<CaseListModel> {
        val paramsMap: MutableMap<String, Any?> = mutableMapOf()

        // An empty map still becomes a request body, so this call always sends one with no fields.
        val params = paramsMap.toRequestBody()
        return ApiServices.contentService().getSubscribedList(params)
    }

}

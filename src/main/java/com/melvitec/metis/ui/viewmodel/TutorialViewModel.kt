package com.melvitec.metis.ui.viewmodel

import com.melvitec.metis.http.model.BaseModel
import unnamed.ApiServices

class TutorialViewModel : BaseViewModel() {
    var isLoading = false
    var page = 1
    var hasMore = true
    var currentCategory: String? = null

    var hotCasePage = 1
    var hotCasePageSize = 5

    suspend fun getBanner(): BaseModel<*> {
        return ApiServices.contentService().getBannerCourse()
    }

    //初始化加载课程分类
    suspend fun getCaseTagList(): CaseListModel {
        return ApiServices.contentService().getCaseTags()
    }

    //初始化加载热门课程
    suspend fun getCaseList(): ArrayList<CaseTagsModel> {
        val parameters: MutableMap<String, Any?> = mutableMapOf()
        parameters["page"] = page
        // Fixed at 50 here; hotCasePageSize is not used by this request.
        parameters["pageSize"] = 50
        // Only the exact "全部" skips the filter; a null category differs from it, so tagName is
        // then sent as null.
        if (currentCategory != "全部"){
            parameters["tagName"] = currentCategory
        }
        val requestBody = parameters.toRequestBody()
        return ApiServices.contentService().getCaseList(requestBody)

    }

}

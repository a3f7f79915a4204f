/*
 * Holds the tutorial screen's state as flows and LiveData, and loads its banner, case tags and
 * paged case list through launchRequest from BaseViewModel. Each load pairs a suspend fetch from
 * the content service with a success handler that writes a field and a failure handler. The case
 * list is gated by loading and loadingMore, so no new request starts while loadingMore is true.
 * The request's filters are read from page and selectedTag only when its body is built.
 */
package com.melvitec.metis.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.melvitec.metis.http.beans.Case
import com.melvitec.metis.http.beans.CaseListRes
import com.melvitec.metis.http.beans.CaseTag
import com.melvitec.metis.http.model.BaseModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ApiServices
import unnamed.DataResultCallback
import unnamed.ErrorHandler

class TutorialViewModel : BaseViewModel() {
    /** The course banners (loadBanner). */
    @JvmField
    val caseListData = MutableLiveData<Any?>()
    @JvmField
    val caseFlow = MutableStateFlow<List<Case>?>(null)
    @JvmField
    val loading = MutableStateFlow(true)
    @JvmField
    val loadingMore = MutableStateFlow(false)
    @JvmField
    var selectedTag: String = "全部"
    @JvmField
    val tags = MutableStateFlow<List<CaseTag>?>(null)
    @JvmField
    val keyword = MutableLiveData<Any?>("")
    @JvmField
    var isLoading = false
    @JvmField
    var page = 1
    @JvmField
    var hasMore = true
    @JvmField
    var currentCategory: String? = null

    @JvmField
    var hotCasePage = 1
    @JvmField
    var hotCasePageSize = 5

    fun loadBanner() {
        launchRequest({ getBanner() }, { caseListData.postValue(it.result) }, { Log.e("TutorialViewModel", "banner failed: ${it.message}") })
    }

    fun loadCaseList(listener: Function2<Any?, Any?, Any?>) {
        // Nothing loads unless loading is true, and it starts out true.
        if (loading.value) {
            // A call made while a page request is still pending is dropped.
            if (loadingMore.value) {
                return
            }
            loadingMore.value = true
            // The first page starts from an empty list
            if (page == 1) {
                caseFlow.value = null
            }
            // On failure only loadingMore is cleared, so the same page can be asked for again;
            // page itself is not changed here.
            launchRequest({ getCaseList() }, DataResultCallback(this, 16, listener), { loadingMore.value = false })
        }
    }

    fun loadCaseTags() {
        launchRequest({ getCaseTagList() }, { tags.value = it.result }, ErrorHandler(2))
    }

    suspend fun getBanner() = ApiServices.contentService().getBannerCourse()

    //初始化加载课程分类
    suspend fun getCaseTagList() = ApiServices.contentService().getCaseTags()

    //初始化加载热门课程
    suspend fun getCaseList(): BaseModel<CaseListRes> {
        val parameters: MutableMap<String, Any> = mutableMapOf()
        parameters["page"] = page
        // Each request asks for 50 cases: page 2 with tag "X" sends page=2, pageSize=50,
        // tagName="X".
        parameters["pageSize"] = 50
        // Only the exact "全部" skips the filter. selectedTag is the tag the tutorial tabs choose.
        if (selectedTag != "全部"){
            parameters["tagName"] = selectedTag
        }
        val requestBody = parameters.toRequestBody()
        return ApiServices.contentService().getCaseList(requestBody)

    }

}

package com.melvitec.metis.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.melvitec.metis.http.beans.CaseListRes
import com.melvitec.metis.http.beans.SB3
import com.melvitec.metis.http.beans.newsListRes
import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.util.DataStoreUtils
import unnamed.ApiServices
import unnamed.SimpleCallback

class FirstPageViewModel : BaseViewModel() {
    @JvmField
    val bannerList = MutableLiveData<Any?>()
    // The refresh flag starts false. Text values start as empty strings, and list values start
    // unset.
    @JvmField
    val titleText = MutableLiveData<Any?>("")
    @JvmField
    val isRefreshing = MutableLiveData<Any?>(false)
    @JvmField
    val scratchName = MutableLiveData<Any?>("")
    @JvmField
    val childIdText = MutableLiveData<Any?>("")
    @JvmField
    val caseList = MutableLiveData<Any?>()
    @JvmField
    val myScratchList = MutableLiveData<Any?>()
    @JvmField
    val rankingList = MutableLiveData<Any?>()
    @JvmField
    val weekMonthRanking = MutableLiveData<Any?>()
    @JvmField
    val searchKeyword = MutableLiveData<Any?>("")
    @JvmField
    val newsKeyword = MutableLiveData<Any?>("")
    @JvmField
    val newsList = MutableLiveData<Any?>()
    @JvmField
    val newsTotal = MutableLiveData<Any?>()

    /** The my-works list under the name the phone home page reads. */
    @JvmField
    val works = myScratchList

    /** Reloads what depends on the signed-in user: the my-works section. */
    fun refreshUserData() = getMyScratch()

    /** Reloads the home page's sections but the banners (the phone page adds a banner row per answer). */
    fun refresh() {
        getMyScratch()
        getCaseList()
        getWeekAndMonthBankList()
        getNews()
    }

    /** A request that fails is logged; its LiveData keeps the last value. */
    private fun logFailure(name: String): (Exception) -> Any? = { Log.e("FirstPageViewModel", "$name failed: ${it.message}") }

    fun deleteScratch(scratchId: String) {
        // A deleted work reloads the my-works list.
        launchRequest({ deleteScratchRequest(scratchId) }, { if (it?.code == 1001) getMyScratch() }, logFailure("deleteScratch"))
    }

    fun getBanner() {
        launchRequest({ getBannerRequest() }, { bannerList.postValue(it.result) }, logFailure("getBanner"))
    }

    fun getCaseList() {
        launchRequest({ getCaseListRequest() }, { caseList.postValue(it?.result?.items) }, SimpleCallback(2))
    }

    fun getMyScratch() {
        // Without a stored child id the request is skipped silently, so callers need not check
        // first.
        if (DataStoreUtils.readString("childId").isNotEmpty()) {
            launchRequest({ getMyScratchRequest() }, { myScratchList.postValue(it?.result) }, logFailure("getMyScratch"))
        }
    }

    fun getWeekAndMonthBankList() {
        println("--获取榜单--")
        // rankingList hands the tablet's rank row all lists; weekMonthRanking gets each list in turn
        // (set on the main thread, so none is dropped) and puts the rank row in once.
        launchRequest({ getWeekAndMonthBankListRequest() }, {
            rankingList.postValue(it.result)
            it.result?.forEach { rank -> weekMonthRanking.value = rank }
        }, logFailure("getWeekAndMonthBankList"))
    }

    fun getNews() {
        println("--获取新闻--")
        launchRequest({ newsgetlist() }, {
            newsList.postValue(it?.result?.items)
            newsTotal.postValue(it?.result?.items?.size)
        }, logFailure("getNews"))
    }

    /**
     * 周月银行列表
     */
    suspend fun getWeekAndMonthBankListRequest() = ApiServices.homeApi().getRankList()


    /**
     * 获取案例列表
     */
    suspend fun getCaseListRequest(): BaseModel<CaseListRes>? {
        val map = mutableMapOf<String, Any>()
        // Always page 1 with up to 50 cases; nothing beyond the first 50 is ever requested.
        map["page"] = 1
        map["pageSize"] = 50
        val body = map.toRequestBody()
        return ApiServices.homeApi().getCaseList(body)
    }

    /**
     * 获取资讯列表
     */
    suspend fun newsgetlist(): BaseModel<newsListRes>? {
        val map = mutableMapOf<String, Any>()
        map["page"] = 1
        map["pageSize"] = 50
        val body = map.toRequestBody()
        return ApiServices.homeApi().getNewsList(body)
    }


    /**
     * 删除我的刮刮乐
     */
    suspend fun deleteScratchRequest(artworkId: String): BaseModel<Any>? {
        val map = mutableMapOf<String, Any>()
        // childId is read from local storage, so the delete targets the currently saved child, not
        // one chosen by the caller.
        map["childId"] = DataStoreUtils.readString("childId")
        map["artworkId"] = artworkId
        val body = map.toRequestBody()
        return ApiServices.homeApi().deleteArtwork(body)
    }

    /**
     * 获取我的刮刮乐
     */
    suspend fun getMyScratchRequest(): BaseModel<MutableList<SB3>>? {
        val map = mutableMapOf<String, Any>()
        // Like deleteScratch, scoped to the saved childId; also capped at page 1 of 50.
        map["childId"] = DataStoreUtils.readString("childId")
        map["page"] = 1
        map["pageSize"] = 50
        val body = map.toRequestBody()
        return ApiServices.homeApi().getArtworkList(body)
    }

    /**
     *  获取Banner
     */
    suspend fun getBannerRequest() = ApiServices.homeApi().getHomeBanner()
}

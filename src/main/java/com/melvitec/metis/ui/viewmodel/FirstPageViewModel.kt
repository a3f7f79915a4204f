package com.melvitec.metis.ui.viewmodel

import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.util.DataStoreUtils
import unnamed.ApiServices

class FirstPageViewModel : BaseViewModel() {
    /**
     * 周月银行列表
     */
    suspend fun getWeekAndMonthBankList() = ApiServices.homeApi().getRankList()


    /**
     * 获取案例列表
     */
    suspend fun getCaseList(): BaseModel? {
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
    suspend fun newsgetlist(): BaseModel? {
        val map = mutableMapOf<String, Any>()
        map["page"] = 1
        map["pageSize"] = 50
        val body = map.toRequestBody()
        return ApiServices.homeApi().getNewsList(body)
    }


    /**
     * 删除我的刮刮乐
     */
    suspend fun deleteScratch(artworkId: String): BaseModel? {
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
    suspend fun getMyScratch(): BaseModel? {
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
    suspend fun getBanner() = ApiServices.homeApi().getHomeBanner()
}

package com.melvitec.metis.ui.viewmodel

import com.melvitec.metis.http.model.BaseModel
import unnamed.ApiServices

class RechargeViewModel : BaseViewModel() {
    /**
     * 查询VIP列表
     */
    suspend fun fetchVipRechargeList(): BaseModel? {
        val map = mutableMapOf<String, Any>()
        // Platform is the only field sent and is always android; fetchCoinRechargeList sends the
        // same body to its own endpoint.
        map["platform"] = "android"
        val body = map.toRequestBody()
        return ApiServices.rechargeApi().getVipPriceList(body)
    }
    /**
     * 查询巨币列表
     */
    suspend fun fetchCoinRechargeList(): BaseModel? {
        val map = mutableMapOf<String, Any>()
        map["platform"] = "android"
        val body = map.toRequestBody()
        return ApiServices.rechargeApi().getCoinPriceList(body)
    }
}

package com.melvitec.metis.ui.fragment

import com.melvitec.metis.http.beans.CoinRes
import java.util.LinkedHashMap

import unnamed.ApiServices
import unnamed.CoinViewModel

class CoinFragmentModel : CoinViewModel() {
    /** 1 when the page asked for replaces the list (a reload), any other value when it is appended. */
    @JvmField
    var loadType = 1

    override suspend fun loadNextPage(): GenericCommResp<CoinRes> {
        // LinkedHashMap keeps insertion order, so fields reach toRequestBody as page,
        // pageSize, direction.
        val params = LinkedHashMap<String, Any?>()
        params["page"] = this.page
        params["pageSize"] = 50
        params["direction"] = this.direction
        return ApiServices.service().getCoinList(
            toRequestBody(params)
        )
    }

}

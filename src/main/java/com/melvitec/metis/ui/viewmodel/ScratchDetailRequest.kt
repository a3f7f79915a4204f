/*
 * Fetches one artwork's details by sending scratchName as the only artworkId parameter to
 * getArtworkInfo.
 */
package com.melvitec.metis.ui.viewmodel

import okhttp3.RequestBody
import unnamed.ApiServices

/**
 * ScratchEditViewModel：请求作品详情信息
 */
internal suspend fun ScratchEditViewModel.requestScratchDetail(): Any {
    val params = linkedMapOf(
        "artworkId" to scratchName
    )
    val body: RequestBody = toRequestBody(params)
    return ApiServices.service().getArtworkInfo(body)
}

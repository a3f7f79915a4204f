/*
 * Fetches the artwork tag list from getArtworkTags without sending any parameters.
 */
package com.melvitec.metis.ui.viewmodel

import unnamed.ApiServices

/**
 * ScratchEditViewModel：请求作品标签
 */
internal suspend fun ScratchEditViewModel.requestTags(): Any {
    return ApiServices.service().getArtworkTags()
}

/*
 * Builds an ordered parameter map from the view model's upload results and publish settings and
 * sends it through ApiServices. requestSaveArtwork includes artworkId and calls saveArtwork;
 * requestUpdateArtwork omits it and calls updateArtwork. Both read childId from DataStoreUtils.
 */
package com.melvitec.metis.ui.viewmodel

import okhttp3.RequestBody
import unnamed.ApiServices
import com.melvitec.metis.util.DataStoreUtils

/**
 * ScratchEditViewModel：请求上传作品
 */
internal suspend fun ScratchEditViewModel.requestSaveArtwork(title: String, desc: String): Any {
    // artworkId comes from scratchName, and uploadAndSave picks this variant only when scratchName
    // is not empty. A null saveResultLiveData or publishStatus value throws NullPointerException
    // here.
    val params = linkedMapOf(
        "artworkId" to scratchName,
        "childId" to DataStoreUtils.readString("childId"),
        "coverPath" to artworkTitle,
        "title" to title,
        "desc" to desc,
        "fileId" to artworkDescription,
        "filePath" to artworkTags,
        "tags" to saveResultLiveData.value!!,
        "privateStatus" to publishStatus.value!!
    )
    val body: RequestBody = toRequestBody(params)
    return ApiServices.service().saveArtwork(body)
}

/**
 * ScratchEditViewModel：请求保存作品信息（不带 artworkId）
 */
internal suspend fun ScratchEditViewModel.requestUpdateArtwork(title: String, desc: String): Any {
    // These are the same entries as requestSaveArtwork without artworkId; uploadAndSave uses this
    // variant when scratchName is empty.
    val params = linkedMapOf(
        "childId" to DataStoreUtils.readString("childId"),
        "coverPath" to artworkTitle,
        "title" to title,
        "desc" to desc,
        "fileId" to artworkDescription,
        "filePath" to artworkTags,
        "tags" to saveResultLiveData.value!!,
        "privateStatus" to publishStatus.value!!
    )
    val body: RequestBody = toRequestBody(params)
    return ApiServices.service().updateArtwork(body)
}

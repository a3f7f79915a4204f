/*
 * Posts an upload record that pairs scratchName, sent as artworkId, with a description taken from
 * a Ref.ObjectRef wrapper.
 */
package com.melvitec.metis.ui.viewmodel

import okhttp3.RequestBody
import unnamed.ApiServices
import kotlin.jvm.internal.Ref

/**
 * ScratchEditViewModel：上传作品记录
 */
internal suspend fun ScratchEditViewModel.requestUploadRecord(desc: Ref.ObjectRef<String>): Any {
    // desc.element is read at call time, so whatever string the caller last stored in the wrapper
    // is sent.
    val params = linkedMapOf(
        "artworkId" to scratchName,
        "desc" to desc.element
    )
    val body: RequestBody = toRequestBody(params)
    return ApiServices.service().uploadArtworkRecord(body)
}

/*
 * Uploads two files at once, stores the cover access path, the sb3 file id and the sb3 access path
 * on the view model, then sends the save or update request. Empty paths and exceptions thrown here
 * end in a toast. The caller's onSuccess runs only through launchRequest's success callback.
 */
package com.melvitec.metis.ui.viewmodel

import android.util.Log
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.AppContext
import unnamed.ToastUtils

/**
 * ScratchEditViewModel：上传文件，并保存作品信息
 */
internal suspend fun ScratchEditViewModel.uploadAndSave(
    title: String,
    desc: String,
    onSuccess: (Any) -> Unit
) {
    try {
        Log.d("uploadFile", "Kia: ${scratchId}===coverPath=${scratchPath}")
        // If either path is empty, nothing is uploaded and the function returns after the toast.
        if (scratchId.isEmpty() || scratchPath.isEmpty()) {
            ToastUtils.show(AppContext.get(), "文件路径为空")
            return
        }
        // coroutineScope waits for both uploads. If one fails, the other is cancelled and the
        // exception reaches the catch below.
        coroutineScope {
            val deferredCover = async { uploadSb3File(scratchPath) }
            val deferredSb3 = async { uploadSb3File(scratchId) }
            val coverResult = deferredCover.await()
            val sb3Result = deferredSb3.await()

            // A null upload result throws here and is reported as an upload failure.
            artworkTitle = coverResult!!.accessPath
            artworkDescription = sb3Result!!.fileId
             artworkTags = sb3Result!!.accessPath
            // An empty scratchName means there is no artwork id to send, so the request without
            // artworkId is used.
            if (scratchName == "") {
                launchRequest(
                    block = {
                        requestUpdateArtwork(title,desc)
                    },
                    onSuccess = { bean ->
                        onSuccess(bean)
                    },
                    onError = { ToastUtils.show(AppContext.get(), "保存失败") }
                )

            } else {
                launchRequest(
                    block = {
                        requestSaveArtwork(title, desc)
                    },
                    onSuccess = { bean ->
                        onSuccess(bean)
                    },
                    onError = { ToastUtils.show(AppContext.get(), "保存失败") }
                )
            }
        }
    } catch (e: Exception) {
        ToastUtils.show(AppContext.get(), "上传失败")
    }
}

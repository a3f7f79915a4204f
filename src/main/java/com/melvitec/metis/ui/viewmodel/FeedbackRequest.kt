package com.melvitec.metis.ui.viewmodel

import android.content.Context
import android.net.Uri
import com.melvitec.metis.http.beans.Feedback
import com.melvitec.metis.util.DataStoreUtils
import com.unicom.common.net.model.ApiException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.ApiServices
import unnamed.CompletionCallback
import unnamed.SimpleCallback
import java.io.File
import java.io.FileNotFoundException

/**
 * 提交反馈: each picked image is uploaded (the app's image upload, form field "file"), then the
 * feedback is reported with their paths and the stored child and user. A failure goes to
 * simpleCallback; completionCallback hears whether the server took the feedback.
 */
suspend fun AdviseViewModel.feedback(
    attachments: List<*>?,
    context: Context,
    simpleCallback: SimpleCallback?,
    content: String,
    feedbackType: String,
    contact: String,
    completionCallback: CompletionCallback?
) {
    try {
        val paths = ArrayList<String>()
        attachments?.forEachIndexed { index, item ->
            val uri = item as Uri
            // The picked image is copied into the cache first, since a content Uri is no file.
            val file = File(context.cacheDir, "feedback_$index")
            (context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException("No stream for $uri")).use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("multipart/form-data".toMediaType()))
            val upload = request { ApiServices.userApi().uploadAvatar(part).execute().body() }
            upload?.result?.let { paths.add(it.accessPath) } ?: throw IllegalStateException("Image upload failed")
        }
        val feedback = Feedback(content, feedbackType, paths, contact, DataStoreUtils.readString("childId"), DataStoreUtils.readString("id"))
        val params = linkedMapOf<String, Any?>(
            "content" to feedback.content,
            "feedbackType" to feedback.feedbackType,
            "feedbackImagePaths" to feedback.feedbackImagePaths,
            "contactInfo" to feedback.contactInfo,
            "childId" to feedback.childId,
            "userId" to feedback.userId
        )
        val result = ApiServices.userApi().submitFeedback(toRequestBody(params))
        completionCallback?.onComplete(result.code == 1001)
    } catch (e: Exception) {
        simpleCallback?.invoke(ApiException(e.message))
        completionCallback?.onComplete(false)
    }
}

package com.melvitec.metis.ui.viewmodel

import android.content.pm.ApplicationInfo
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.http.interceptor.HttpLoggingInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import com.melvitec.metis.http.beans.ArtworkTag
import com.melvitec.metis.http.beans.SB3
import com.melvitec.metis.http.beans.UploadBean
import com.melvitec.metis.http.model.BaseModel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiConfig
import unnamed.ApiService
import unnamed.ApiServices
import unnamed.AppContext
import unnamed.DataResultCallback
import unnamed.ErrorHandler
import unnamed.HeaderInterceptor
import unnamed.SaveResultCallback
import unnamed.ToastUtils
import java.io.File

/**
 * Holds the edit state for one scratch artwork. useViewModelScope decides whether saveArtwork also
 * uploads the file at scratchPath.
 */
class ScratchEditViewModel : BaseViewModel() {

    @JvmField
    var useViewModelScope = false
    @JvmField
    var scratchPath = ""
    @JvmField
    var scratchId = ""
    @JvmField
    var scratchName = ""

    @JvmField
    val scratchDetailLiveData = MutableLiveData<SB3>()
    @JvmField
    var artworkTitle = ""
    @JvmField
    var artworkDescription = ""
    @JvmField
    var artworkTags = ""
    /**
     * Starts as "publish" until changed.
     */
    @JvmField
    val publishStatus = MutableLiveData<String>("publish")
    @JvmField
    val tagsLiveData = MutableLiveData<MutableList<ArtworkTag>>()
    @JvmField
    val saveResultLiveData = MutableLiveData<Any>()
    /** The tagKeys of the tags picked in ScratchEditFragment; sent as "tags" on save. */
    @JvmField
    val selectTags = ArrayList<String>()
    /** The title and description as last typed (see [checkTitleDesc]). */
    private var inputTitle = ""
    private var inputDesc = ""

    /** Keeps the typed [title] and [desc]; true when neither is blank. */
    fun checkTitleDesc(title: String, desc: String): Boolean {
        inputTitle = title
        inputDesc = desc
        return title.isNotBlank() && desc.isNotBlank()
    }

    /** The private toggle: a public artwork is saved with privateStatus "publish", else "private". */
    fun setLastStatePublic(isPublic: Boolean) {
        publishStatus.value = if (isPublic) "publish" else "private"
    }

    /** Saves the artwork as public (the publish button). */
    fun startPublish() {
        setLastStatePublic(true)
        updateScratchInfo()
    }

    /**
     * Saves title, description, tags and privacy: files handed over by the editor are uploaded
     * first (uploadAndSave), an existing artwork only gets its info saved. ActionCallback(1) then
     * shows "保存成功", records the update and tells the works lists to reload.
     */
    fun updateScratchInfo() {
        if (!checkTitleDesc(inputTitle, inputDesc)) {
            ToastUtils.showToast(AppContext.get(), "请填写作品名称和介绍")
            return
        }
        saveResultLiveData.value = selectTags.toList()
        val refresh: (String) -> Unit = { LiveEventBus.get("key_refresh_my_net_scratch", String::class.java).post(it) }
        if (useViewModelScope) {
            viewModelScope.launch { uploadAndSave(inputTitle, inputDesc) { ActionCallback(this@ScratchEditViewModel, 1, refresh).invoke(it) } }
        } else {
            launchRequest({ requestSaveArtwork(inputTitle, inputDesc) }, ActionCallback(this, 1, refresh), { ErrorHandler(1).invoke(it); ToastUtils.show(AppContext.get(), "保存失败") })
        }
    }

    /**
     * Turns the enqueued Retrofit upload into a suspend call. The caller waits here until
     * the call's callback resumes continuation with the uploaded file (null when the file is
     * missing) or with the failure.
     */
    internal suspend fun uploadSb3File(path: String): UploadBean? {
        return suspendCancellableCoroutine<UploadBean?> { continuation ->
            Log.d("uploadSb3File", "Starting upload for path: $path")
            val file = File(path)
            // A missing file shows a toast and returns before any request is built.
            if (!file.exists()) {
                Log.e("uploadSb3File", "File does not exist: $path")
                ToastUtils.show(AppContext.getContext(), "文件不存在")
                continuation.resume(null)
                return@suspendCancellableCoroutine
            }
            if (path.isEmpty()) {
                Log.e("uploadSb3File", "File path is empty")
                ToastUtils.show(AppContext.getContext(), "文件路径为空")
                continuation.resume(null)
                return@suspendCancellableCoroutine
            }
            // The whole file is the part body, sent under form field "file" with the file's own
            // name.
            var requestBody: RequestBody = file.asRequestBody("multipart/form-data".toMediaType())

            // This client is built for each upload. It adds the ApiConfig headers and, in a debuggable
            // build, logs at BODY level, so request and response bodies are logged.
            val client = OkHttpClient().newBuilder()
                .addInterceptor(HeaderInterceptor(ApiConfig.headers()))
                .addInterceptor(HttpLoggingInterceptor().apply {
                    if (AppContext.get().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) level = HttpLoggingInterceptor.Level.BODY
                })
                .build()

            val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)

            val retrofit = retrofit2.Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ApiConfig.baseUrl)
                .client(client)
                .build()

            val service = retrofit.create(ApiService::class.java)
            val call = service.uploadArtworkFile(filePart)
            continuation.invokeOnCancellation { call.cancel() }
            Log.d("uploadSb3File", "About to enqueue call")
            // The call runs asynchronously, and its outcome reaches the coroutine only through
            // this callback.
            call.enqueue(object : Callback<BaseModel<UploadBean>> {
                override fun onResponse(call: Call<BaseModel<UploadBean>>, response: Response<BaseModel<UploadBean>>) {
                    continuation.resume(response.body()?.result)
                }

                override fun onFailure(call: Call<BaseModel<UploadBean>>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
        }
    }

    /** The loads as ScratchEditFragment asks for them. */
    fun loadTags() = getTags()

    fun loadScratchDetail() = getScratchDetail()

    fun getScratchDetail() {
        launchRequest(
            {
                val map = linkedMapOf<String, Any?>()
                // scratchName holds the artworkId (scratchId holds the sb3 file path).
                map["artworkId"] = scratchName
                ApiServices.getApiService().getArtworkInfo(toRequestBody(map))
            },
            { scratchDetailLiveData.postValue(it.result) },
            ErrorHandler(29)
        )
    }

    fun getTags() {
        launchRequest(
            { ApiServices.getApiService().getArtworkTags() },
            { tagsLiveData.postValue(it.result) },
            ErrorHandler(0)
        )
    }

    /**
     * The saved values come from the title and description arguments, not from artworkTitle or
     * artworkDescription.
     */
    fun saveArtwork(title: String, description: String, callback: SaveResultCallback?) {
        if (!useViewModelScope) {
            launchRequest(
                {
                    val map = linkedMapOf<String, Any?>()
                    map["artworkId"] = scratchName
                    map["title"] = title
                    map["description"] = description
                    ApiServices.getApiService().saveArtwork(toRequestBody(map))
                },
                DataResultCallback(callback, 12, this),
                ErrorHandler(1)
            )
        } else {
            // The save starts only after uploadSb3File returns a file, so "file" carries the upload
            // result. callback runs on an IO thread, not the main thread, and only for a save the
            // server accepted.
            viewModelScope.launch(Dispatchers.IO) {
                val fileResult = try {
                    uploadSb3File(scratchPath) ?: return@launch
                } catch (e: Exception) {
                    Log.e("saveArtwork", "Upload failed", e)
                    return@launch
                }
                val map = linkedMapOf<String, Any?>()
                map["artworkId"] = scratchName
                map["title"] = title
                map["description"] = description
                map["file"] = fileResult
                val result = ApiServices.getApiService().saveArtwork(toRequestBody(map))
                if (result.code == 1001) callback?.invoke(scratchName)
            }
        }
    }
}

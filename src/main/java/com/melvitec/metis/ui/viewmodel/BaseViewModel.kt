package com.melvitec.metis.ui.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.unicom.common.net.model.ApiException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class BaseViewModel : ViewModel() {
    /** Logs what escapes a launched request instead of crashing the app. */
    val dispatcher = CoroutineExceptionHandler { _, e -> Log.e("BaseViewModel", "request failed", e) }

    /**
     * A LinkedHashMap keeps insertion order, so the JSON keys follow the order in which the caller
     * put them.
     */
    fun toRequestBody(map: Map<String, Any?>): RequestBody =
        Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())

    /** The same body, written `map.toRequestBody()` by the view models. */
    @JvmName("mapToRequestBody")
    fun Map<String, Any?>.toRequestBody(): RequestBody = toRequestBody(this)

    /**
     * The work runs in viewModelScope and is cancelled when the view model is cleared; onSuccess
     * gets its result, onError an ApiException with the failure's message.
     */
    fun <T> launchRequest(block: suspend () -> T, onSuccess: (T) -> Any?, onError: (ApiException) -> Any?) {
        viewModelScope.launch(dispatcher) {
            try {
                onSuccess(block())
            } catch (e: Exception) {
                onError(ApiException(e.message))
            }
        }
    }

    /** Runs one server call off the main thread. */
    suspend fun <T> request(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
}

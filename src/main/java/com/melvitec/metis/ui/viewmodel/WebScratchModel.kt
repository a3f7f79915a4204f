/*
 * Loads one artwork's detail from the content service and keeps the editor's saves on the device.
 * loadScratchDetail runs getScratchDetail through launchRequest, passing its result to
 * ResponseHandler and failures to ErrorHandler. The LiveData fields detail, isFollowed, isLiked
 * and loaded start out null or false. saveLocal writes a record to the app database in
 * viewModelScope and then posts a refresh key on LiveEventBus.
 */
package com.melvitec.metis.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.database.AppDatabase
import com.melvitec.metis.database.entity.SB3SaveRecord
import com.melvitec.metis.http.beans.SB3
import com.melvitec.metis.http.beans.Subscribed
import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.util.DataStoreUtils
import kotlinx.coroutines.launch
import unnamed.ApiServices
import unnamed.AppContext
import unnamed.ErrorHandler

class WebScratchModel : BaseViewModel() {
    /** Starts with the stored child id. */
    @JvmField
    var childId: String = DataStoreUtils.readString("childId")
    @JvmField
    val detail = MutableLiveData<Any?>()
    @JvmField
    val isFollowed = MutableLiveData<Any?>(false)
    @JvmField
    val isLiked = MutableLiveData<Any?>(false)
    @JvmField
    val loaded = MutableLiveData<Any?>(false)
    @JvmField
    var scratchId: String = ""

    fun loadScratchDetail(artworkId: String) {
        // The artwork id is sent as the request's artworkId.
        launchRequest({ getScratchDetail(artworkId) }, ResponseHandler(this, 1), ErrorHandler(12))
    }

    /**
     * Keeps the editor's save (its sb3 and cover files) on the device for the child, as the local
     * list reads it (table sb3_save_record, saveType 0 = not uploaded), and tells that list.
     */
    fun saveLocal(sb3Path: String, coverPath: String, title: String?) {
        viewModelScope.launch {
            // The child id is read again from DataStoreUtils, not from the childId field, so
            // reassigning that field does not change whose record this is. The last value is the
            // save time in epoch milliseconds.
            AppDatabase.getDatabase(AppContext.getContext()).sb3SaveRecordDao().insert(SB3SaveRecord(
                DataStoreUtils.readString("childId"), sb3Path, null, null, 0, coverPath, title, System.currentTimeMillis()))
            // The post comes after the insert call, in the same coroutine, so a list that reloads
            // on it can find the new record.
            LiveEventBus.get("key_refresh_local", String::class.java).post("key_refresh_local")
        }
    }

    @JvmField
    val isError = false
    @JvmField
    val isEmpty = false
    @JvmField
    val isUnstarted = false

    suspend fun getScratchDetail(id: String) : BaseModel<SB3>{
        val paramsMap: MutableMap<String, Any> = mutableMapOf()
        paramsMap["artworkId"] = id

        //转换参数
        val params = paramsMap.toRequestBody()
        return ApiServices.contentService().getArtworkInfo(params)
    }

    suspend fun getSubscribeList(): BaseModel<MutableList<Subscribed>> {
        val paramsMap: MutableMap<String, Any> = mutableMapOf()

        // An empty map still becomes a request body, so the subscription list is fetched with no
        // filters.
        val params = paramsMap.toRequestBody()
        return ApiServices.contentService().getSubscribedList(params)
    }

}

/*
 * Serves the works lists. Network works are fetched for the child id stored in DataStoreUtils, the
 * device's saved works come from the SB3SaveRecordDao, and tags and deletes go to the API. Each
 * network call goes through launchRequest with its own MoreScratchCallback2 number and
 * ErrorHandler code. The local list skips launchRequest, runs in viewModelScope and posts to
 * tagData directly.
 */
package com.melvitec.metis.ui.viewmodel.more_scratch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvitec.metis.database.AppDatabase
import com.melvitec.metis.database.dao.SB3SaveRecordDao
import com.melvitec.metis.http.beans.Options
import com.melvitec.metis.ui.viewmodel.BaseViewModel
import com.melvitec.metis.util.DataStoreUtils
import kotlinx.coroutines.launch
import unnamed.ApiServices
import unnamed.AppContext
import unnamed.ErrorHandler
import unnamed.MoreScratchCallback2
import unnamed.ToastUtils

class MoreScratchViewModel : BaseViewModel() {
    @JvmField
    val scratchData = MutableLiveData<Any?>()
    @JvmField
    var tag = ""
    @JvmField
    var sortKey = "likeCount_desc"
    @JvmField
    val sortLabel = MutableLiveData<Any?>("默认排序")

    /**
     * Each option pairs a shown label with a sort key of the form field_direction. The first
     * option has an empty key.
     */
    @JvmField
    val sortOptions = arrayListOf(Options("默认排序", ""), Options("最新发布", "createTime_desc"), Options("最早发布", "createTime_asc"), Options("最多点赞", "likeCount_desc"), Options("最少点赞", "likeCount_asc"), Options("最多收藏", "collectCount_desc"), Options("最少收藏", "collectCount_asc"), Options("最多浏览", "watchCount_desc"), Options("最少浏览", "watchCount_asc"))
    @JvmField
    val netScratchData = MutableLiveData<Any?>()
    @JvmField
    val loading = MutableLiveData<Any?>(false)
    @JvmField
    val tagData = MutableLiveData<Any>()
    /**
     * Sent as tagName by getNetScratchRequest, so it filters the network list. An empty keyword is
     * sent as is.
     */
    @JvmField
    var keyword = ""

    /** The works saved on the device. */
    private val repository: SB3SaveRecordDao by lazy { AppDatabase.getDatabase(AppContext.getContext()).sb3SaveRecordDao() }

    fun delScratch(artworkId: String) {
        launchRequest({ delScratchRequest(artworkId) }, MoreScratchCallback2(this, 2), ErrorHandler(11))
    }

    fun getDbData() {
        viewModelScope.launch { getDbDataRequest() }
    }

    fun getNetScratch() {
        ToastUtils.init(AppContext.getContext())
        launchRequest({ getNetScratchRequest() }, MoreScratchCallback2(this, 1), ErrorHandler(10))
    }

    /** The delete as the works list asks for it. */
    fun deleteScratch(artworkId: String) = delScratch(artworkId)

    /** The local list as LocalScratchFragment asks for it. */
    fun loadLocalScratches() = getDbData()

    /** The tag list as MoreScratchFragment asks for it. */
    fun loadTags() = getTags()

    /** Reloads the network list (after a delete). */
    fun loadNetScratches() = getNetScratch()

    fun getTags() {
        launchRequest({ getTagsRequest() }, MoreScratchCallback2(this, 0), ErrorHandler(9))
    }

    suspend fun getTagsRequest(): Any? {
        return ApiServices.getApiService().getArtworkTags()
    }

    suspend fun getDbDataRequest() {
        // Same DataStoreUtils key as the network requests, so local and network lists belong to
        // the same child.
        val childId = DataStoreUtils.readString("childId")
        val list = repository.getScratchesByChild(childId)
        // A null or empty result is posted as an empty list, so observers of tagData get a list
        // from this path rather than null.
        if (!list.isNullOrEmpty()) {
            tagData.postValue(list)
        } else {
            tagData.postValue(ArrayList<Any>())
        }
    }

    suspend fun getNetScratchRequest(): Any? {
        val map = linkedMapOf<String, Any>()
        map["childId"] = DataStoreUtils.readString("childId")
        // Only the first page, up to 50 works, is ever requested here.
        map["page"] = 1
        map["pageSize"] = 50
        map["tagName"] = keyword
        return ApiServices.getApiService().getArtworkList(toRequestBody(map))
    }

    suspend fun delScratchRequest(artworkId: String): Any? {
        val map = linkedMapOf<String, Any>()
        map["childId"] = DataStoreUtils.readString("childId")
        // The delete sends the stored childId along with the artworkId.
        map["artworkId"] = artworkId
        return ApiServices.getApiService().deleteArtwork(toRequestBody(map))
    }
}

package com.melvitec.metis.ui.viewmodel.more_scratch

import androidx.lifecycle.MutableLiveData
import com.melvitec.metis.ui.viewmodel.BaseViewModel
import com.melvitec.metis.util.DataStoreUtils
import unnamed.ApiServices
import unnamed.ScratchRepository

class MoreScratchViewModel : BaseViewModel() {
    val tagData = MutableLiveData<Any>()
    var keyword = ""

    private lateinit var repository: ScratchRepository

    suspend fun getTags(): Any? {
        return ApiServices.getApiService().getArtworkTags()
    }

    /**
     * Posts an empty list instead of null or an empty result, so observers always receive a list.
     * postValue allows calling from any thread.
     */
    suspend fun getDbData() {
        val childId = DataStoreUtils.readString("childId")
        val list = repository.getScratchesByChild(childId)
        if (!list.isNullOrEmpty()) {
            tagData.postValue(list)
        } else {
            tagData.postValue(ArrayList<Any>())
        }
    }

    suspend fun getNetScratch(): Any? {
        val map = linkedMapOf<String, Any?>()
        map["childId"] = DataStoreUtils.readString("childId")
        // Requests only the first page, capped at 50 items, filtered by keyword as the tag name.
        map["page"] = 1
        map["pageSize"] = 50
        map["tagName"] = keyword
        return ApiServices.getApiService().getArtworkList(createRequestBody(map))
    }

    suspend fun delScratch(artworkId: String): Any? {
        val map = linkedMapOf<String, Any?>()
        map["childId"] = DataStoreUtils.readString("childId")
        map["artworkId"] = artworkId
        return ApiServices.getApiService().deleteArtwork(createRequestBody(map))
    }
}

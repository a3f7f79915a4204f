package com.melvitec.metis.ui.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.util.DataStoreUtils
import kotlinx.coroutines.launch
import unnamed.AppContext
import unnamed.ToastUtils

class MyViewModel : BaseViewModel() {

    /**
     * Asks for 50 items of page fansPage; fansPage is only read here, never advanced.
     */
    fun getMyFansList(){
        viewModelScope.launch {
            val param = mutableMapOf<String, Any?>(
                "childId" to childId,
                "page" to fansPage,
                "pageSize" to 50
            )
            val response = userApi.getChildFollowerList(param.toRequestBody())

            // 1001 means success; 403 means the token expired and is broadcast for the app to
            // react. The loading flag is cleared on every branch, so it never stays set after a
            // reply.
            if (response.code == 1001) {
                if (fansPage == 1) {
                    followeeListData.value = response.result.items
                } else {
                    // Page 1 replaces the list; later pages append to what is already shown, as a
                    // new list rather than changing the old one.
                    val oldList = followeeListData.value.orEmpty()
                    val newList = oldList.plus(response.result.items)
                    followeeListData.value = ArrayList(newList)
                }
                hasMoreFans.value = response.result.hasNext
                fansLoading.value = false
            } else if (response.code == 403) {
                // token 过期
                LiveEventBus.get("key_token_out_of_time", String::class.java).post("key_token_out_of_time")
                fansLoading.value = false
            } else {
                fansLoading.value = false
            }
        }

    }


    fun getMyFolloweeList(){
        viewModelScope.launch {
            val param = mutableMapOf<String, Any?>(
                "childId" to childId,
                "page" to listPage,
                "pageSize" to 50
            )
            val response = userApi.getFolloweeList(param.toRequestBody())

            if (response.code == 1001) {
                if (listPage == 1) {
                    scratchList.value = response.result.items
                } else {
                    val oldList = scratchList.value.orEmpty()
                    val newList = oldList.plus(response.result.items)
                    scratchList.value = ArrayList(newList)
                }
                hasMoreFollowees.value = response.result.hasNext
                followeesLoading.value = false
            } else if (response.code == 403) {
                // token 过期
                LiveEventBus.get("key_token_out_of_time", String::class.java).post("key_token_out_of_time")
                followeesLoading.value = false
            } else {
                followeesLoading.value = false
            }
        }

    }
    fun getMyScratch(page: Int) {
        viewModelScope.launch {

            val param = mutableMapOf<String, Any?>(
                "childId" to childId,
                "page" to page,
                "pageSize" to 50
            )
            val response = mainApi.getScratchArtworkList(param.toRequestBody())

            if (response.code == 1001) {
                if (response.result != null){
                    if (page == 1) {
                        fansList.postValue(response.result)
                    } else {
                        // Later pages are appended into the list instance already held, and that
                        // same instance is posted again so observers hear of the change.
                        fansList.value?.addAll(response.result)
                        fansList.postValue(fansList.value)
                    }
                }else{
                    // A null result empties the list whatever the page number, so earlier items do
                    // not stay on screen.
                    fansList.postValue(ArrayList())
                }
            } else if (response.code == 403) {
                // token 过期
                LiveEventBus.get("key_token_out_of_time", String::class.java).post("key_token_out_of_time")
            } else {
                // Failures other than token expiry show the server's message as a toast.
                ToastUtils.show(AppContext.get(), response.msg)
            }
        }
    }

    /**
     * Suspends in the caller's scope; success needs no further handling, and other codes are only
     * logged.
     */
    suspend fun readScratchList(){
        val param = mutableMapOf<String, Any?>(
            "childId" to DataStoreUtils.readString("childId")
        )
        val response = mainApi.getReadArtworkList(param.toRequestBody())
        if (response.code == 1001) {
        } else if (response.code == 403) {
            LiveEventBus.get("key_token_out_of_time", String::class.java).post("key_token_out_of_time")
        } else {
            Log.e("TAG", response.msg)
        }
    }

    fun loadInteractionInfo(){
        viewModelScope.launch {
            val param = mutableMapOf<String, Any?>(
                "childId" to childId
            )
            val response = userApi.getChildInteractionInfo(param.toRequestBody())
            if (response.code == 1001) {
                workCount.postValue(response.result)
            } else if (response.code == 403) {
                LiveEventBus.get("key_token_out_of_time", String::class.java).post("key_token_out_of_time")
            }else{
                Log.e("TAG", response.msg)
            }
        }

    }


    fun loadList(){
        viewModelScope.launch {
            val param = mutableMapOf<String, Any?>(
                "childId" to DataStoreUtils.readString("childId")
            )
            val response = mainApi.getScratchArtworkList(param.toRequestBody())

            if (response.code == 1001) {
                if (scratchPage == 1) {
                    followeeList.value = response.result
                } else {
                    val oldList = followeeList.value.orEmpty()
                    val newList = oldList.plus(response.result)
                    followeeList.value = ArrayList(newList)
                }
                // The request carries no page, so the whole list comes back at once and no further
                // page is ever offered.
                hasMoreScratch.value = false
                scratchLoading.value = false
            } else if (response.code == 403) {
                // token 过期
                LiveEventBus.get("key_token_out_of_time", String::class.java).post("key_token_out_of_time")
                scratchLoading.value = false
            } else {
                Log.e("TAG", response.msg)
                scratchLoading.value = false
            }
        }

    }


    /**
     * Returns the raw response; checking its code, including 403, is left to the caller.
     */
    suspend fun artworkCollectRemove(artworkId: String) = mainApi.removeArtworkCollect(
        mutableMapOf<String, Any?>(
            "childId" to DataStoreUtils.readString("childId"),
            "artworkId" to artworkId
        ).toRequestBody()
    )


    /**
     * Precondition: childInfo must hold a value with a childId; otherwise the !! throws
     * NullPointerException before any request is sent.
     */
    suspend fun childFollowerAdd() =
        userApi.addChildFollower(
            mutableMapOf<String, Any?>(
                "childId" to DataStoreUtils.readString("childId"),
                "followerChildId" to childInfo.value?.childId!!
            ).toRequestBody()
        )

    suspend fun childFollowerRemove() =
        userApi.removeChildFollower(
            mutableMapOf<String, Any?>(
                "childId" to DataStoreUtils.readString("childId"),
                "followerChildId" to childInfo.value?.childId!!
            ).toRequestBody()
        )
}

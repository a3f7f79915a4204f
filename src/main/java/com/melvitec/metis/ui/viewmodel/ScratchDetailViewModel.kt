/*
 * Backs an artwork detail page: it keeps collect, follow and like state for the shown artwork and
 * its author, and sends the matching requests. Suspend request builders put the shown artwork id
 * (the childId field), the stored user's "childId" and the author's childId into a string map and
 * call ApiServices. The launchRequest wrappers and the suspend toggle methods call those builders
 * and change the flags only on result code 1001. Like state is also kept locally: a "like" report
 * the server takes inserts an ArtworkLikeRecordEntity, and isArtworkLikedByUser reads it back into
 * liked. Own-work checks need child to be loaded first.
 */
package com.melvitec.metis.ui.viewmodel

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvitec.metis.database.entity.ArtworkLikeRecordEntity
import com.melvitec.metis.database.repository.ArtworkLikeRecordRepository
import com.google.android.material.snackbar.Snackbar
import com.melvitec.metis.http.beans.Child
import com.melvitec.metis.http.beans.SB3
import com.melvitec.metis.ui.fragment.MainFragment
import com.melvitec.metis.ui.fragment.OtherDetailFragment
import com.melvitec.metis.util.DataStoreUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ApiServices
import unnamed.AppContext
import unnamed.ErrorHandler
import unnamed.FragmentFinder
import unnamed.ToastUtils

/**
 * Holds the detail page state. Most actions compare the shown child's id with the stored "childId"
 * to tell the user's own work apart. childId holds the shown artwork's id.
 */
class ScratchDetailViewModel:BaseViewModel() {
    /**
     * Changed only by server answers: set true by a collect add or a matching checkCollect, and
     * false by a collect remove. It is not LiveData, so views are not told when it changes.
     */
    @JvmField
    var isCollected: Boolean = false
    @JvmField
    var isFollowing: Boolean = false
    /**
     * Holds the last result of isArtworkLikedByUser, and is set false when that lookup fails.
     */
    @JvmField
    var isLoadingDetail: Boolean=false
    /**
     * Sent as artworkId in the collect, update-history, detail and like requests, and matched
     * against the ids in the collection list in checkCollect.
     */
    @JvmField
    var childId: String = ""
    @JvmField
    val detail = MutableLiveData<Any?>()
    @JvmField
    val likeCount = MutableLiveData<Int?>()
    @JvmField
    val collectCount = MutableLiveData<Int?>()
    @JvmField
    val child = MutableLiveData<Child?>()
    @JvmField
    val updateHistory = MutableLiveData<Any?>()
    @JvmField
    val interactionInfo = MutableLiveData<Any?>()
    /**
     * Starts false. setVisibility sets it directly, and isArtworkLikedByUser updates it through
     * postValue from its coroutine.
     */
    @JvmField
    val liked = MutableLiveData<Any?>(false)

    /** The shown artwork's id (held in [childId]). */
    var artworkId: String
        get() = childId
        set(value) { childId = value }
    /** The state under the names ScratchDetailFragment observes. */
    @JvmField
    val itChild = child
    /**
     * These are the same LiveData instances as child, updateHistory and liked, not copies, so
     * observers of either name see the same values.
     */
    @JvmField
    val detailUpdate = updateHistory
    @JvmField
    val isLiked = liked

    /**
     * Runs the same request as loadUpdateHistory, which posts the result to updateHistory.
     */
    fun loadDetailUpdate() = loadUpdateHistory()

    /** Signed in when a token is stored. */
    fun isLoggedIn() = DataStoreUtils.readString("token").isNotEmpty()

    fun showSnackbar(view: View, text: String) = Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show()

    /**
     * [collect] true toggles the collection (collectAdd/collectRemove: not for your own work),
     * false likes the artwork (uploadBehavior "like"). Returns the new collected/liked state, null
     * when the request failed.
     */
    suspend fun toggleLike(context: Context, view: View, collect: Boolean): Boolean? = try {
        if (!collect) {
            // A like the server refuses (a second like) changes nothing shown.
            val result = uploadBehaviorRequest("like")
            // ActionCallback runs only on code 1001, and uploadBehaviorRequest has already
            // launched the local like record insert by then.
            if (result.code == 1001) ActionCallback("like", 0, this).invoke(result)
            // Returns true whatever code came back, so only an exception gives null here.
            true
        } else if (isCollected) {
            // If the server answers with any other code, isCollected stays true and true is
            // returned.
            if (collectRemoveRequest().code == 1001) isCollected = false
            isCollected
        } else if (isOwnWork()) {
            ToastUtils.showToast(context, "无法收藏自己的作品")
            false
        } else {
            // Any code other than 1001 leaves isCollected false, so the caller gets false.
            if (collectAddRequest().code == 1001) isCollected = true
            isCollected
        }
    } catch (e: Exception) {
        showSnackbar(view, e.message.orEmpty())
        null
    }

    /**
     * Shows [likedVisible] as the like state at once; [firstDelay] ms later and again
     * [secondDelay] ms after that the stored like record is read back (refreshLikeStatus).
     */
    fun setVisibility(likedVisible: Boolean, firstDelay: Long, secondDelay: Long) {
        liked.value = likedVisible
        // The coroutine belongs to viewModelScope and is cancelled with the view model. For
        // example, setVisibility(true, 500, 1000) shows true at once, then reads the record at 500
        // ms and again at 1500 ms.
        viewModelScope.launch {
            delay(firstDelay)
            refreshLikeStatus()
            delay(secondDelay)
            refreshLikeStatus()
        }
    }

    /** Keeps [followed] as the follow state and asks the server again after [delayMillis] ms. */
    fun setFollowVisibility(followed: Boolean, delayMillis: Long) {
        isFollowing = followed
        viewModelScope.launch {
            // checkFollower queries only while isFollowing is true. After
            // setFollowVisibility(false, d) no request is sent and the flag stays false.
            delay(delayMillis)
            checkFollower()
        }
    }

    /** Follows or unfollows the author (not yourself); the new state, null when the request failed. */
    suspend fun toggleFollow(context: Context, view: View): Boolean? = try {
        if (isFollowing) {
            // A refused unfollow leaves isFollowing true, and that is what gets returned.
            if (childFollowerRemove().code == 1001) isFollowing = false
        } else if (isOwnWork()) {
            ToastUtils.showError(context, "不能关注本人")
        } else if (childFollowerAdd().code == 1001) {
            isFollowing = true
        }
        isFollowing
    } catch (e: Exception) {
        showSnackbar(view, e.message.orEmpty())
        null
    }

    /** Opens the author's profile (OtherDetailFragment) on the main fragment. */
    fun navigateToChildHome(context: Context) {
        // If there is no loaded child, the context is not a FragmentActivity, or there is no
        // MainFragment, the method returns without doing anything.
        val childId = child.value?.childId ?: return
        val activity = context as? FragmentActivity ?: return
        val host = FragmentFinder.find(activity.supportFragmentManager, MainFragment::class.java) as MainFragment? ?: return
        host.start(OtherDetailFragment().apply { arguments = Bundle().apply { putString("childId", childId) } })
    }

    /** Whether the loaded artwork has a file to open. */
    fun checkEffective() = (detail.value as? SB3)?.artworkFileUrl?.isNotEmpty() == true

    /**
     * While child is still null, its id is null and never equals the stored string, so an unloaded
     * artwork counts as not the user's own.
     */
    private fun isOwnWork() = child.value?.childId == DataStoreUtils.readString("childId")

    fun collectAdd() {
        if (isOwnWork()) {
            ToastUtils.showToast(AppContext.get(), "无法收藏自己的作品")
        } else {
            if (!isCollected) {
                // On failure ErrorHandler runs first and then the generic warning is shown.
                launchRequest({ collectAddRequest() }, { if (it.code == 1001) isCollected = true }, { ErrorHandler(27).invoke(it); ToastUtils.showWarning(AppContext.get(), "操作失败") })
                return
            }
            // Reached only when the artwork is already collected, so no request is sent.
            ToastUtils.showWarning(AppContext.get(), "已经收藏过了")
        }
    }

    fun collectRemove() {
        launchRequest({ collectRemoveRequest() }, { if (it.code == 1001) isCollected = false }, { ErrorHandler(26).invoke(it); ToastUtils.showWarning(AppContext.get(), "操作失败") })
    }

    fun uploadBehavior(type: String) {
        if (isOwnWork()) {
            ToastUtils.showToast(AppContext.get(), "")
        }
        launchRequest({ uploadBehaviorRequest(type) }, ActionCallback(type, 0, this), ErrorHandler(19))
    }

    fun checkCollect() {
        if (!isOwnWork()) {
            // Nothing is checked when no user childId is stored.
            if (TextUtils.isEmpty(DataStoreUtils.readString("childId"))) {
                return
            }
            // Collected when the collection list holds this artwork.
            launchRequest({ checkCollectRequest() }, { isCollected = it.result?.any { item -> item.id == childId } == true }, ErrorHandler(24))
        }
    }

    fun checkFollower() {
        if (isFollowing) {
            if (isOwnWork()) {
                return
            }
            // Following stays true only when the code is 1001 and the result is not null. Any
            // other answer clears it.
            launchRequest({ checkFollowerRequest() }, { isFollowing = it.code == 1001 && it.result != null }, ErrorHandler(22))
        }
    }

    fun addFollower() {
        if (isOwnWork()) {
            ToastUtils.showError(AppContext.get(), "不能关注本人")
            return
        }
        launchRequest({ childFollowerAdd() }, { if (it.code == 1001) isFollowing = true }, { ErrorHandler(25).invoke(it); ToastUtils.showWarning(AppContext.get(), "操作失败") })
    }

    fun removeFollower() {
        launchRequest({ childFollowerRemove() }, { if (it.code == 1001) isFollowing = false }, { ErrorHandler(18).invoke(it); ToastUtils.showWarning(AppContext.get(), "操作失败") })
    }

    fun loadUpdateHistory() {
        launchRequest({ getArtworkUpdateHistoryList() }, { updateHistory.postValue(it.result) }, ErrorHandler(23))
    }

    fun loadDetail() {
        launchRequest({ getScratchDetail() }, ResponseHandler(this, 0), ErrorHandler(28))
    }

    fun checkLiked(artworkId: String) {
        isArtworkLikedByUser(artworkId)
    }

    /** Reads the like state of the shown artwork again. */
    fun refreshLikeStatus() {
        isArtworkLikedByUser(childId)
    }

    //检查收藏数据
    suspend fun checkCollectRequest()=request({
        val map=LinkedHashMap<String,String>().apply {
            // The query is by the stored user childId only; checkCollect then looks for this
            // artwork among the returned items.
            put("childId",DataStoreUtils.readString("childId"))
        }
        ApiServices.artworkApi().checkArtworkCollect(toRequestBody(map))
    })
    //检查是否关注作者
    suspend fun checkFollowerRequest()=request({
        val map=LinkedHashMap<String,String>().apply {
            put("childId",DataStoreUtils.readString("childId"))
            // The !! throws when no child has been loaded. The same holds in childFollowerAdd and
            // childFollowerRemove.
            put("followerChildId",child.value?.childId!!)
        }
        ApiServices.childApi().checkChildFollower(toRequestBody(map))
    })

    //关注作者
    suspend fun childFollowerAdd()=request({
        val map=LinkedHashMap<String,String>().apply {
            put("childId",DataStoreUtils.readString("childId"))
            put("followerChildId",child.value?.childId!!)
        }
        ApiServices.childApi().addChildFollower(toRequestBody(map))
    })
    //取消关注作者
    suspend fun childFollowerRemove()=request({
        val map=LinkedHashMap<String,String>().apply {
            put("childId",DataStoreUtils.readString("childId"))
            put("followerChildId",child.value?.childId!!)
        }
        ApiServices.childApi().removeChildFollower(toRequestBody(map))
    })
    //收藏
    suspend fun collectAddRequest()=request({
        val map=LinkedHashMap<String,String>().apply {
            put("artworkId",childId)
            put("childId",DataStoreUtils.readString("childId"))
        }
        ApiServices.artworkApi().addArtworkCollect(toRequestBody(map))
    })
    //取消收藏
    suspend fun collectRemoveRequest()=request({
        val map=LinkedHashMap<String,String>().apply {
            put("artworkId",childId)
            put("childId",DataStoreUtils.readString("childId"))
        }
        ApiServices.artworkApi().removeArtworkCollect(toRequestBody(map))
    })
    //获取作品更新记录
    suspend fun getArtworkUpdateHistoryList()=request({
        val map=LinkedHashMap<String,String>().apply {
            put("artworkId",childId)
        }
        ApiServices.artworkApi().getArtworkUpdateHistory(toRequestBody(map))
    })

    //获取用户信息
    suspend fun getChildInfo(childId:String)=request({
        val map=LinkedHashMap<String,String>().apply {
            put("childId",childId)
        }
        ApiServices.childApi().getChildInfo(toRequestBody(map))
    })

    suspend fun getScratchDetail()=request({
        val map = LinkedHashMap<String,String>().apply {
            // childId is the artwork id here, not a user id.
            put("artworkId", childId)
        }
        ApiServices.artworkApi().getArtworkInfo(toRequestBody(map))
    })

    /**
     * 异步检查点赞状态; the answer also goes to [liked], which the detail page shows.
     */
    fun isArtworkLikedByUser(artworkId: String) {
        viewModelScope.launch {
            try {
                // Like records are keyed by the stored "id", not by "childId". The insert in
                // uploadBehaviorRequest uses the same key.
                val userid= DataStoreUtils.readString("id")
                isLoadingDetail=ArtworkLikeRecordRepository.isArtworkLikedByUser(userid,artworkId)
                liked.postValue(isLoadingDetail)
            } catch (e: Exception) {
                Log.e("ScratchDetailViewMode", "检查点赞状态失败", e)
                isLoadingDetail=false
                // A failed lookup is shown as not liked.
                liked.postValue(false)
            }
        }
    }

    //加载互动信息
    suspend fun loadInteractionInfo(childId: String)=request({
        val map=LinkedHashMap<String,String>().apply {
            put("childId",childId)
        }
        ApiServices.childApi().getChildInteractionInfo(toRequestBody(map))
    })

    //上传用户点赞记录，成功后保存到本地
    suspend fun uploadBehaviorRequest(actionType:String)=request({
        val map=LinkedHashMap<String,String>().apply {
            put("artworkId",childId)
            put("childId",DataStoreUtils.readString("childId"))
            put("childAvatarPath",DataStoreUtils.readString("childAvatarPath"))
            put("childNickName",DataStoreUtils.readString("childName"))
            put("actionType",actionType)
        }
        ApiServices.artworkApi().reportArtworkMetaAction(toRequestBody(map))
    }).also {
        // Only a like the server took is saved (a watch is reported through the same call).
        if (it.code == 1001 && actionType == "like") viewModelScope.launch {
            ArtworkLikeRecordRepository.insert(
                ArtworkLikeRecordEntity(
                    userId = DataStoreUtils.readString("id"),
                    artworkId = childId,
                    createTimestamp = System.currentTimeMillis(),
                    updateTimestamp = System.currentTimeMillis()
                )
            )
        }
    }
}

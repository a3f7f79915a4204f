/*
 * Backs a child's profile screen. It loads the shown child's details, interaction counts, own
 * works, collected works, followees and fans over the network, and it publishes each one in
 * LiveData or StateFlow fields that the screen observes. It also sends follow, unfollow, uncollect
 * and delete requests. getChildInfo is the entry point: once the details arrive, it starts the
 * other loads, and it resets the followee and fan paging state first. The followee and fan lists
 * page through shared page counters guarded by hasMore and isLoading flags, so a call is skipped
 * while a load runs or after an empty page. Every handler that checks the response code posts
 * key_token_out_of_time on LiveEventBus when it reads 403.
 */
package com.melvitec.metis.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import android.util.Log
import com.melvitec.metis.http.beans.Child
import com.melvitec.metis.http.beans.ChildFollowerModel
import com.melvitec.metis.http.beans.ChildInteractionInfoModel
import com.melvitec.metis.http.beans.MyCollectItem
import com.melvitec.metis.http.beans.SB3
import com.melvitec.metis.util.DataStoreUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AppContext
import unnamed.ApiServices
import unnamed.ToastUtils

class MyViewModel : BaseViewModel() {
    @JvmField
    var tabName: String = "my"   //确定不同tab加载不同数据
    //初始化childId
    /**
     * Read from DataStore once, when the model is created; a later change to the stored value is
     * not seen here unless the screen sets it (another child's profile sets that child's id).
     */
    @JvmField
    var childId: String? = DataStoreUtils.readString("childId")

    /**
     * Set by getChildInfo on code 1001. Follow and unfollow read the target's childId from here,
     * not from the childId field.
     */
    @JvmField
    var childInfo = MutableLiveData<Child?>()

    //作品数量
    @JvmField
    val worksCount = MutableLiveData<Int>()

    //被关注的人数量
    @JvmField
    val fansCount = MutableLiveData<Int>()

    //关注人数量
    @JvmField
    val followCount = MutableLiveData<Int>()

    //我的收藏作品列表
    @JvmField
    var scratchPage = 1
    @JvmField
    val hasMoreScratch = MutableStateFlow(true)
    @JvmField
    val isLoadingScratch = MutableStateFlow(false)

    /**
     * The child's own works, filled by getMyScratch(page). Page 1 replaces the list with a new
     * one, and later pages append to the list already held.
     */
    @JvmField
    val mLiveMyScratch = MutableLiveData<ArrayList<SB3>?>()

    /** The collected artworks of the shown child (getMyScratch loads them). */
    @JvmField
    val collectList = MutableLiveData<List<MyCollectItem>?>()

    //关注列表数据
    @JvmField
    var listPage = 1
    @JvmField
    val hasMoreFollowees = MutableStateFlow(true)
    @JvmField
    val isLoadingFollowees = MutableStateFlow(false)
    /**
     * Grows in place across pages. followeeListData and followCount are refreshed from it after
     * each load, so followeeListData holds this same list instance.
     */
    @JvmField
    val mLiveFollowList = MutableLiveData<ArrayList<ChildFollowerModel>?>()

    //粉丝
    @JvmField
    var fansPage = 1
    @JvmField
    val hasMoreFans = MutableStateFlow(true)
    @JvmField
    val isLoadingFans = MutableStateFlow(false)
    /**
     * fansCount is set to the size of this list, so it counts the fans loaded so far.
     */
    @JvmField
    val fansList = MutableLiveData<ArrayList<ChildFollowerModel>?>()

    //关注状态
    @JvmField
    val followerStatus = MutableLiveData(false)

    /** The interaction counts (works, fans, followees...) of the shown child. */
    @JvmField
    val workCount = MutableLiveData<ChildInteractionInfoModel?>()

    /** The followee list as the corner tab shows it; null while it reloads. */
    @JvmField
    val followeeListData = MutableLiveData<List<ChildFollowerModel>?>()
    @JvmField
    val scratchList = MutableLiveData<List<SB3>?>()
    @JvmField
    val followeeList = MutableLiveData<Any?>()

    /** The followee page to load next. */
    var followeePage: Int
        get() = listPage
        set(value) { listPage = value }

    /** The loading flags under the names the profile tabs use. */
    @JvmField
    val fansLoading = isLoadingFans
    /**
     * These are the same StateFlow instances as the isLoading fields, not copies, so a write
     * through either name is seen under both.
     */
    @JvmField
    val followeesLoading = isLoadingFollowees
    @JvmField
    val scratchLoading = isLoadingScratch

    /**
     * These are getters, so ApiServices is called again on every access rather than once per
     * model.
     */
    private val userApi get() = ApiServices.userApi()
    private val mainApi get() = ApiServices.contentService()

    /**
     * These wrappers give the names the profile tabs call. loadChildInfo runs the whole
     * getChildInfo sequence.
     */
    suspend fun loadChildInfo() = getChildInfo()

    fun loadFollowees() = getMyFolloweeList()

    /** Whether the signed-in child follows the shown one (followerStatus). */
    suspend fun checkFollower() = isFollowerCheck()

    fun loadFans() = getMyFansList()

    /** The collection tab's list (getMyScratch loads the collected works). */
    fun loadCollectList() = getMyScratch()



    //删除收藏
    fun artworkCollectRemove(artworkId: String) {
        // launchRequest gets the request, a handler for the response model and a handler for a
        // thrown error. Only the error handler shows the failure toast.
        launchRequest({
            APIRepository.artworkCollectRemove(artworkId)
        }, { baseModel ->
            if (baseModel.code == 1001) {
                ToastUtils.showToast(AppContext.get(), "取消收藏")
                // The collect list is reloaded so the removed work drops out. getMyScratch() asks
                // for page 1 whatever scratchPage holds.
                scratchPage = 1
                getMyScratch()
            } else if (baseModel.code == 403) {
                LiveEventBus.get("key_token_out_of_time", String::class.java)
                    .post("key_token_out_of_time")
            }
        }, {
            it.printStackTrace()
            ToastUtils.showWarning(AppContext.get(), "操作失败")
        })
    }

    fun childFollowerAdd() {
        // Compares the shown child with the signed-in child's stored id and sends nothing when
        // they match.
        if (childInfo.value?.childId == DataStoreUtils.readString("childId")) {
            ToastUtils.showWarning(AppContext.get(), "不能关注本人")
            return  // 直接返回，不继续执行
        }
        launchRequest({
            APIRepository.childFollowerAdd(childInfo.value?.childId!!)
        }, { baseModel ->
            if (baseModel.code == 1001) {
                followerStatus.value = true
            } else if (baseModel.code == 403) {
                LiveEventBus.get("key_token_out_of_time", String::class.java)
                    .post("key_token_out_of_time")
            } else {
                // Codes other than 1001 and 403 leave the child shown as not followed.
                followerStatus.value = false
            }
        }, {
            it.printStackTrace()
            ToastUtils.showWarning(AppContext.get(), "操作失败")
        })
    }

    fun childFollowerRemove() {
        launchRequest({
            // Unlike childFollowerAdd, there is no self check here. A code other than 1001 or 403
            // leaves followerStatus as it was.
            APIRepository.childFollowerRemove(childInfo.value?.childId!!)
        }, { baseModel ->
            if (baseModel.code == 1001) {
                followerStatus.value = false
            } else if (baseModel.code == 403) {
                LiveEventBus.get("key_token_out_of_time", String::class.java)
                    .post("key_token_out_of_time")
            }
        }, {
            it.printStackTrace()
            ToastUtils.showWarning(AppContext.get(), "操作失败")
        })
    }

    suspend fun delScratch(artworkId: String): Boolean {
        // Returns true only when the server answers 1001. Without a childId it returns false and
        // sends no request.
        if (childId.isNullOrEmpty()) return false

        val parameters: MutableMap<String, Any?> = mutableMapOf(
            "childId" to childId,
            "artworkId" to artworkId
        )
        val requestBody = parameters.toRequestBody()

        // 调用API
        val model = ApiServices.contentService().deleteArtwork(requestBody)

        //更新前端
        when (model.code) {
            1001 -> {
                // Reloads the works from page 1, which replaces mLiveMyScratch rather than
                // appending, so the deleted work disappears.
                getMyScratch(1)
                ToastUtils.showSuccess(AppContext.get(), "删除成功")
                return true
            }
            403 ->
                LiveEventBus.get("key_token_out_of_time", String::class.java)
                    .post("key_token_out_of_time")
            else -> ToastUtils.showToast(AppContext.get(), model.msg)
        }
        return false
    }

    suspend fun getChildInfo() {
        println("获取成功childId:" + childId)
        // Without a childId nothing is loaded, and childInfo keeps its earlier value.
        if (childId.isNullOrEmpty()) return
        //获取基本信息
        val parameters: MutableMap<String, Any?> = mutableMapOf(
            "childId" to childId
        )
        val requestBody = parameters.toRequestBody()
        val model = ApiServices.childService().getChildInfo(requestBody)
        println("获取成功$model")

        if (model.code == 1001) {
            // Assigned through value, not postValue, so LiveData requires this to run on the main
            // thread.
            childInfo.value = model.result as Child?

            if (!childId.isNullOrEmpty()) {
                // The counts load in their own coroutine on dispatcher, so they can arrive after
                // the list loads below have started.
                viewModelScope.launch(dispatcher) {
                    workCount.postValue(APIRepository.loadInteractionInfo(childId).result)
                }
            }

            // getMyScratch() loads the collected works into collectList. The overload that takes a
            // page loads the child's own works into mLiveMyScratch.
            getMyScratch()
            // The child's works (the works tab), which this call loaded before it read collects.
            getMyScratch(1)
            // loadList requests details for the stored signed-in child, not for the shown child.
            loadList()
            // The paging flags must be reset first, or the load guards return early when a list
            // had run out or a load was still marked as running. A first page replaces the list.
            listPage = 1
            hasMoreFollowees.value = true
            isLoadingFollowees.value = false
            getMyFolloweeList() // 首次加载

            fansPage = 1
            hasMoreFans.value = true
            isLoadingFans.value = false
            getMyFansList()

        } else if (model.code == 403) {
            LiveEventBus.get("key_token_out_of_time", String::class.java)
                .post("key_token_out_of_time")
        }
    }

    /**
     * Example: with fansPage 2 and 20 fans held, a page of 20 makes the list and fansCount 40. An
     * empty page instead leaves 20 and sets hasMoreFans to false, after which every call returns
     * early until getChildInfo resets the flags.
     */
    fun getMyFansList() {
        // 如果正在加载或已加载完成，直接返回
        if (!hasMoreFans.value || isLoadingFans.value) return
        // The flag is set before the coroutine starts, so a second call made before the response
        // arrives is dropped by the guard.
        isLoadingFans.value = true // 标记正在加载
        if (!childId.isNullOrEmpty()) {
            viewModelScope.launch(dispatcher) {
                val parameters: MutableMap<String, Any?> = mutableMapOf(
                    "childId" to childId,
                    "page" to fansPage.toString(),
                    "pageSize" to "20",
                )
                val requestBody = parameters.toRequestBody()
                val model = ApiServices.childService().getChildFollowerList(requestBody)
                val result = model.result
                // A null result leaves the list and hasMoreFans unchanged and only clears the
                // loading flag, so the same page can be asked for again.
                if (result != null) {
                    // A first page starts the list again; later pages are appended.
                    val loaded = if (fansPage == 1) ArrayList() else fansList.value ?: ArrayList()
                    // An empty list ends paging; the load-more listener advances the page.
                    if (result.items.isEmpty()) {
                        hasMoreFans.value = false
                    }
                    // For a later page, loaded is the list already held, so it is changed in place
                    // and then set again to notify observers.
                    fansList.value = loaded.apply { addAll(result.items) }
                    fansCount.value = fansList.value?.size ?: 0
                }
                isLoadingFans.value = false // 加载完成
            }
        }
    }

    /**
     * Uses the same paging scheme as getMyFansList, with listPage (also exposed as followeePage)
     * and 20 items per page.
     */
    fun getMyFolloweeList() {
        // 如果正在加载或已加载完成，直接返回
        if (!hasMoreFollowees.value || isLoadingFollowees.value) return

        isLoadingFollowees.value = true // 标记正在加载
        if (!childId.isNullOrEmpty()) {
            viewModelScope.launch(dispatcher) {
                val parameters: MutableMap<String, Any?> = mutableMapOf(
                    "childId" to childId,
                    "page" to listPage.toString(),
                    "pageSize" to "20",
                )
                val requestBody = parameters.toRequestBody()
                val model = ApiServices.childService().getFolloweeList(requestBody)
                val result = model.result
                if (result != null) {
                    // A first page starts the list again; later pages are appended.
                    val loaded = if (listPage == 1) ArrayList() else mLiveFollowList.value ?: ArrayList()
                    // An empty page stops further loads; the load-more listener advances the page.
                    if (result.items.isEmpty()) {
                        hasMoreFollowees.value = false
                    }
                    mLiveFollowList.value = loaded.apply { addAll(result.items) }
                    // followeeListData gets the same list instance, not a copy.
                    followeeListData.value = mLiveFollowList.value
                    followCount.value = mLiveFollowList.value?.size ?: 0
                }
                isLoadingFollowees.value = false // 加载完成
            }
        }
    }

    //加载用户收藏作品列表
    fun getMyScratch() {
        // Always asks for the first 20 collected works with source 1. A non-null result replaces
        // collectList whole rather than appending to it.
        if (!childId.isNullOrEmpty()) {
            viewModelScope.launch(dispatcher) {
                val parameters: MutableMap<String, Any?> = mutableMapOf(
                    "childId" to childId,
                    "pageSize" to "20",
                    "page" to "1",
                    "source" to 1
                )
                val requestBody = parameters.toRequestBody()
                val model = ApiServices.artworkApi().getCollectList(requestBody)
                val result = model.result
                if (result != null) {
                    scratchPage++
                    collectList.value = result
                }
            }
        }
    }

    // 检查当前用户是否已关注该用户
    suspend fun isFollowerCheck() {
        // The signed-in child's stored id is sent as childId and the shown child as
        // followerChildId. The status becomes true only for a 1001 answer with a non-null result,
        // and false for every other answer.
        val parameters: MutableMap<String, Any?> = mutableMapOf(
            "childId" to DataStoreUtils.readString("childId"),
            "followerChildId" to childId
        )
        val requestBody = parameters.toRequestBody()
        val model = ApiServices.childService().checkChildFollower(requestBody)

        if (model.code == 1001) {
            if (model.result != null) {
                followerStatus.value = true
            } else {
                followerStatus.value = false
            }
        } else if (model.code == 403) {
            LiveEventBus.get("key_token_out_of_time", String::class.java)
                .post("key_token_out_of_time");
            followerStatus.value = false
        } else {
            followerStatus.value = false
        }
    }

    /**
     * Reads the stored childId and returns without a request when none is stored.
     */
    fun loadList() {
        if (DataStoreUtils.readString("childId").isNullOrEmpty()) return
        viewModelScope.launch(dispatcher) {
            //获取基本信息
            val parameters: MutableMap<String, Any?> = mutableMapOf(
                "childId" to DataStoreUtils.readString("childId")
            )
            val requestBody = parameters.toRequestBody()
            ApiServices.childService().getChildInfo(requestBody)
        }
    }

    /**
     * Loads the child's own works, 50 per page, on viewModelScope's default main dispatcher, with
     * no childId guard. Page 1 wraps the result in a new ArrayList. Page 2 with 50 works held
     * appends the next batch to make 100 and posts the same instance.
     */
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
                        mLiveMyScratch.postValue(ArrayList(response.result))
                    } else {
                        // If no list is held yet, the append is skipped and null is posted again.
                        mLiveMyScratch.value?.addAll(response.result!!)
                        mLiveMyScratch.postValue(mLiveMyScratch.value)
                    }
                }else{
                    // A 1001 answer with no result clears the works to an empty list.
                    mLiveMyScratch.postValue(ArrayList())
                }
            } else if (response.code == 403) {
                // token 过期
                LiveEventBus.get("key_token_out_of_time", String::class.java).post("key_token_out_of_time")
            } else {
                ToastUtils.show(AppContext.get(), response.msg)
            }
        }
    }

    /**
     * Sends the stored childId. On 1001 nothing changes, 403 posts the expiry event, and other
     * codes are logged under TAG.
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

    /**
     * Fills workCount like the launch in getChildInfo, but through userApi's
     * getChildInteractionInfo and with code checks. postValue hands the value to the main thread.
     */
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


}

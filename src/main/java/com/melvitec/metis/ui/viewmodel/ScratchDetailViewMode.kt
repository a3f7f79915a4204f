package com.melvitec.metis.ui.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.melvitec.metis.database.repository.ArtworkLikeRecordRepository
import com.melvitec.metis.util.DataStoreUtils
import kotlinx.coroutines.launch
import unnamed.ApiServices
import unnamed.ArtworkLikeRecordEntity

class ScratchDetailViewMode:BaseViewModel() {
    var isLoadingDetail: Boolean=false
    //检查收藏数据
    fun checkCollect()=request({
        // LinkedHashMap keeps insertion order, so fields reach buildRequestBody in the order they
        // are put.
        val map=LinkedHashMap<String,String>().apply {
            put("childId",DataStoreUtils.readString("childId"))
        }
        ApiServices.artworkApi().checkArtworkCollect(buildRequestBody(map))
    })
    //检查是否关注作者
    fun checkFollower()=request({
        val map=LinkedHashMap<String,String>().apply {
            put("childId",DataStoreUtils.readString("childId"))
            // Needs child to be loaded first; the !! throws if child or its childId is null.
            put("followerChildId",child.value?.childId!!)
        }
        ApiServices.childApi().checkChildFollower(buildRequestBody(map))
    })

    //关注作者
    fun childFollowerAdd()=request({
        val map=LinkedHashMap<String,String>().apply {
            put("childId",DataStoreUtils.readString("childId"))
            put("followerChildId",child.value?.childId!!)
        }
        ApiServices.childApi().addChildFollower(buildRequestBody(map))
    })
    //取消关注作者
    fun childFollowerRemove()=request({
        val map=LinkedHashMap<String,String>().apply {
            put("childId",DataStoreUtils.readString("childId"))
            put("followerChildId",child.value?.childId!!)
        }
        ApiServices.childApi().removeChildFollower(buildRequestBody(map))
    })
    //收藏
    fun collectAdd()=request({
        val map=LinkedHashMap<String,String>().apply {
            put("artworkId",childId)
            put("childId",DataStoreUtils.readString("childId"))
        }
        ApiServices.artworkApi().addArtworkCollect(buildRequestBody(map))
    })
    //取消收藏
    fun collectRemove()=request({
        val map=LinkedHashMap<String,String>().apply {
            put("artworkId",childId)
            put("childId",DataStoreUtils.readString("childId"))
        }
        ApiServices.artworkApi().removeArtworkCollect(buildRequestBody(map))
    })
    //获取作品更新记录
    fun getArtworkUpdateHistoryList()=request({
        val map=LinkedHashMap<String,String>().apply {
            put("artworkId",childId)
        }
        ApiServices.artworkApi().getArtworkUpdateHistory(buildRequestBody(map))
    })

    //获取用户信息
    fun getChildInfo(childId:String)=request({
        val map=LinkedHashMap<String,String>().apply {
            put("childId",childId)
        }
        ApiServices.childApi().getChildInfo(buildRequestBody(map))
    })

    fun getScratchDetail()=request({
        val map = LinkedHashMap<String,String>().apply {
            put("artworkId", childId)
        }
        ApiServices.artworkApi().getArtworkInfo(buildRequestBody(map))
    })

    /**
     * 异步检查点赞状态
     */
    fun isArtworkLikedByUser(artworkId: String) {
        viewModelScope.launch {
            try {
                // Reads "id", the same key uploadBehavior stores the like record under.
                val userid= DataStoreUtils.readString("id")
                // Runs on viewModelScope, so isLoadingDetail keeps its previous value until this
                // lookup returns; callers reading it straight after the call may still see the old
                // state.
                isLoadingDetail=ArtworkLikeRecordRepository.isArtworkLikedByUser(userid,artworkId)
            } catch (e: Exception) {
                Log.e("ScratchDetailViewMode", "检查点赞状态失败", e)
                // Any failure is treated as not liked, so the like state can fall back to false
                // even for an artwork the user did like.
                isLoadingDetail=false
            }
        }
    }

    //加载互动信息
    fun loadInteractionInfo(childId: String)=request({
        val map=LinkedHashMap<String,String>().apply {
            put("childId",childId)
        }
        ApiServices.childApi().getChildInteractionInfo(buildRequestBody(map))
    })

    //上传用户点赞记录，成功后保存到本地
    fun uploadBehavior(actionType:String)=request({
        val map=LinkedHashMap<String,String>().apply {
            put("artworkId",childId)
            put("childId",DataStoreUtils.readString("childId"))
            put("childAvatarPath",DataStoreUtils.readString("childAvatarPath"))
            put("childNickName",DataStoreUtils.readString("childName"))
            put("actionType",actionType)
        }
        ApiServices.artworkApi().reportArtworkMetaAction(buildRequestBody(map))
    }) {
        viewModelScope.launch {
            // The local record is keyed by the "id" value, not "childId". This matches the key
            // isArtworkLikedByUser reads, so the two must stay in step.
            ArtworkLikeRecordRepository.addLikeRecord(
                ArtworkLikeRecordEntity(
                    userId = DataStoreUtils.readString("id"),
                    artworkId = childId,
                    createTime = System.currentTimeMillis(),
                    updateTime = System.currentTimeMillis()
                )
            )
        }
    }
}

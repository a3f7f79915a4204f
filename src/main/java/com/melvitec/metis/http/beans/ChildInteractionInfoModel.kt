package com.melvitec.metis.http.beans

/**
 * Beyond the counts in ChildFollowerModel, this adds collected and total artwork counts, userId
 * and Long timestamps.
 */
data class ChildInteractionInfoModel(
    val artworkCollectCount: Int,// 收藏作品数
    val artworkCount: Int,// 发布作品数
    val childId: String,// 儿童 ID
    val createTime: Long,// 创建时间
    val fansCount: Int,// 粉丝数，被多少人关注
    val followersCount: Int,// 关注者数，关注了多少人
    val giftCount: Int,// 获得礼物数
    val likesCount: Int,// 获得点赞数
    val totalArtworkCount: Int,// 累计创作数
    val updateTime: Long,// 更新时间
    val userId: String
)

/*
 * Holds one circle entry as a data class whose mutable fields carry review state, publisher
 * details, counts and timestamps.
 */
package com.melvitec.metis.http.beans

/**
 * Only courseVideoUrl may be null, and no property has a default, so every other value must be
 * given on construction.
 */
data class CircleListRes(
    var checkStatus:String,//审核状态
    var checkTime:Long,//审核时间
    var coverPath:String,
    var coverUrl:String,
    var desc:String,
    var extra:String,
    var hot:Long,//活跃度
    var id:String,
    var labels:String,
    var likeCount:Long,//点赞数量
    var publishAvatarPath:String,
    var publishAvatarUrl:String,
    var publishChildId:String,
    var publishNickname:String,
    var publishTime:Long,//发布时间
    var publishUserId:String,
    var relaionId:String,//话题id
    var relationType:String,//关联类型，课程/app
    var courseVideoUrl:String?,
    var title:String,
    var topicType:String,//话题类型：圈圈/课程
    var updateTime:Long,//更新时间
    var watchCount:Int//浏览数量
)

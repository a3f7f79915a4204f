/*
 * Mutable data holder of fifteen required, non-nullable fields, six Long values and nine strings,
 * none with defaults, so every one must be passed.
 */
package com.melvitec.metis.http.beans

data class RankCreators(
    var account:String,
    var artworkCount:Long,
    var avatarPath:String,
    var avatarUrl:String,
    var childId:String,
    var childStatus:Long,
    var fansCount:Long,
    var followersCount:Long,
    var gender:String,
    var giftCount:Long,
    var likesCount:Long,
    var nickname:String,
    var rankKey:String,
    var studyGrade:String,
    var userId:String
)

/*
 * Immutable record joining a child's Int counters with its profile fields; generated equals,
 * hashCode and copy cover all twelve properties.
 */
package com.melvitec.metis.http.beans

data class ChildFollowerModel(
    val childId: String,
    val followersCount: Int,// 儿童关注数
    val fansCount: Int,// 儿童粉丝数
    val likesCount: Int,
    val giftCount: Int,
    val artworkCount: Int,
    val studyGrade: String,
    val account: String,
    val nickname: String,
    val avatarUrl: String,
    val avatarPath: String,
    val gender: String
)

/*
 * Records one follow relation between two children, with its follow and update times.
 */
package com.melvitec.metis.http.beans

data class FollowerCheck(
    val id: String,
    val followerChildId: String, // 关注人id
    val followeeChildId: String,//被关注人id
    val followerTime: Long,
    val updateTime: Long
)

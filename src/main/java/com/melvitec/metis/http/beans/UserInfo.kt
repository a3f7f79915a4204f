/*
 * Data class holding a user's account profile, linked login ids, registration and logout status,
 * and the session token with its timing values.
 */
package com.melvitec.metis.http.beans

/**
 * Every field is mutable and non-null, so each must be supplied on construction.
 */
data class UserInfo(
    var id: String,
    var account: String,
    var nickname: String,
    var phone: String,
    var gender: String,
    var userStatus: Int,
    var wxOpenId: String,
    var wxUnionId: String,
    var qqOpenId: String,
    var qqUnionId: String,
    var appleId: String,
    var registType: String, //注册类型
    var isLogout: Int, //注销状态
    var updateTime: Long, //信息修改时间
    var token: String,
    var tokenExpireTime: Long,
    var tokenBuildTime: Long
)

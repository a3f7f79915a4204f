/*
 * Wallet data: coin may be null, and only vipExpireTime is reassignable.
 */
package com.melvitec.metis.http.beans

data class Wallet(
    val userId : String,
    val coin: Int?,
    val isVip: Int,
    val vipLevel: String, //会员等级
    var vipExpireTime : Long //vip过期时间戳
)

/*
 * Read-only data class for one VIP comment entry.
 */
package com.melvitec.metis.http.beans

data class VipComment(
    val user: String,//用户
    val time: String, // 时间
    val title: String,
    val desc: String
)

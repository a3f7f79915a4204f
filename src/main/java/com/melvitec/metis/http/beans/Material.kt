/*
 * Holds one material record as immutable fields with generated equality, copy and destructuring,
 * and checks none of its values.
 */
package com.melvitec.metis.http.beans

/**
 * Since variables and blocks are typed Any, callers must check their runtime type before using
 * them, and isEnable is an Int, unlike the Boolean flags.
 */
data class Material(
    val id: String,
    val title: String,
    val coverPath: String,
    val coverUrl: String,
    val materialType: String,
    val materialTag: String,
    val isEnable: Int,
    val subscribeMode: String,
    val priceMode: String,
    val coin: Int,
    val vipCoin: Int,
    val attachmentCount: Int,
    val tags: List<MaterialTag>,
    val subscribeCount: Int,
    val createTime: Long,
    val updateTime: Long,
    val name: String,
    val isStage: Boolean,
    val variables: Any,
    val materialCoverUrl: String,
    val blocks: Any,
    val isNetwork: Boolean,
    val isSubscribed: Boolean
)

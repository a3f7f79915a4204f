/*
 * Holds one collected artwork entry with its file and cover locations, owner identifiers,
 * timestamps and counters.
 */
package com.melvitec.metis.http.beans

/**
 * Only tag, the two statuses and the three counts are var, and equals and hashCode include them,
 * so changing one changes the item's hash.
 */
data class MyCollectItem(
    val id: String,
    val artworkFileId: String?,
    val artworkFilePath: String?,
    val artworkFileUrl: String?,
    val userId: String?,
    val childId: String?,
    val coverPath: String?,
    val coverUrl: String?,
    val title: String?,
    val createTime: Long,
    val updateTime: Long,
    val collectTime: Long,
    var tag: String?,
    var reviewStatus: String?,
    var privateStatus: String?,
    var watchCount: Int,
    var likeCount: Int,
    var collectCount: Int)

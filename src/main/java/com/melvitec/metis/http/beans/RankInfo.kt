/*
 * Mutable record of one ranked artwork with its child creator's profile, cover, text and counts.
 */
package com.melvitec.metis.http.beans

/**
 * Data-class equality and copy cover all sixteen constructor fields.
 */
data class RankInfo(
    var artworkId: String,
    var childAvatarPath: String,
    var childAvatarUrl: String,
    var childGender: String,
    var childId: String,
    var childNickname: String,
    var collectCount: Long,
    var coverPath: String,
    var coverUrl: String,
    var desc: String,
    var likeCount: Long,
    var rankKey: String,
    var sort: Long,
    var tag: String,
    var title: String,
    var watchCount: Long
)

/*
 * Mutable data class for one artwork record: title, cover, child-prefixed profile fields, artwork
 * file links and view counters.
 */
package com.melvitec.metis.http.beans

/**
 * Only artworkId, title, coverUrl and artworkFileUrl have no defaults, so they must be given; the
 * counts and sb3type default to 0.
 */
data class Case(
    var artworkId: String,
    var title: String,
    var coverPath: String? = null,
    var coverUrl: String,
    var desc: String? = null,
    var tag: String? = null,
    var childId: String? = null,
    var childNickname: String? = null,
    var childAvatarPath: String? = null,
    var childAvatarUrl: String? = null,
    var childGender: String? = null,
    var artworkFileId: String? = null,
    var artworkFilePath: String? = null,
    var artworkFileUrl: String,
    var likeCount: Int = 0,
    var watchCount: Int = 0,
    var collectCount: Int = 0,
    var courseVideoUrl: String? = null,
    var sb3type: Int = 0
)

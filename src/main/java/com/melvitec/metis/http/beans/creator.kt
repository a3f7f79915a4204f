/*
 * Names a creator with a rank key; the follower count may be null.
 */
package com.melvitec.metis.http.beans

data class creator(
    val nickname: String,
    val followersCount: Int?,
    val rankKey: String
)

/*
 * A named artwork ranking with its update time and RankInfo entries.
 */
package com.melvitec.metis.http.beans

data class rankProInfo(
    var rankName: String,
    var updateTime: Long,
    var artworks: List<RankInfo>
)

/*
 * One ranking's artworks and creators, with its key, name, style, order and update time.
 */
package com.melvitec.metis.http.beans

data class RankList(
    var rankKey: String,
    var rankName: String,
    var sort: Int,
    var rankStyle: String,
    var updateTime: Long,
    var artworks: List<SB3>,
    var creators: List<creator>
)

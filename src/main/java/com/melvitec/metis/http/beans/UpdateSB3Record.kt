/*
 * Mutable data class pairing an id and an artworkId with a desc text and an updateTime.
 */
package com.melvitec.metis.http.beans

data class UpdateSB3Record (
        var id: String,
        var artworkId: String,
        var desc: String,
        var updateTime: Long
)

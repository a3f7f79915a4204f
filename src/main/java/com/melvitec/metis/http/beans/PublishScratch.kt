/*
 * Pairs a hasNext flag with a mutable list of SB3 items.
 */
package com.melvitec.metis.http.beans

data class PublishScratch(
    var hasNext: Boolean,
    var items: MutableList<SB3>
)

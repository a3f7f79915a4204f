/*
 * Pairs a list of BuyListInfo items with a hasNext flag.
 */
package com.melvitec.metis.http.beans

data class BuyListRes(
    var hasNext: Boolean,
    var items: List<BuyListInfo>
)

/*
 * Wraps one page of coin records and whether more pages follow.
 */
package com.melvitec.metis.http.beans

data class CoinRes(
    var hasNext: Boolean,
    var items: List<CoinInfo>
)

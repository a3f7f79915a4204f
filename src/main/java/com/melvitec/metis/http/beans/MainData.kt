/*
 * Immutable paging counters with generated equality and copy; nothing is validated.
 */
package com.melvitec.metis.http.beans

data class MainData(
    val curPage: Int,
    val offset: Int,
    val over: Boolean,
    val pageCount: Int,
    val size: Int,
    val total: Int
)

/*
 * Wraps a list of news entries together with a hasNext flag.
 */
package com.melvitec.metis.http.beans

data class newsListRes(
    var hasNext: Boolean,
    var items: List<newsList>
)

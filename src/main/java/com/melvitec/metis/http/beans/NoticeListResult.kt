/*
 * Pairs a mutable list of SystemNotice items with a hasNext flag.
 */
package com.melvitec.metis.http.beans

data class NoticeListResult(
    var items: MutableList<SystemNotice>,
    var hasNext: Boolean

)

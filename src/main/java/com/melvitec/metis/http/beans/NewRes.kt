/*
 * Carries a list of news items and a flag saying whether more follow.
 */
package com.melvitec.metis.http.beans

data class NewRes(
    var hasNext: Boolean,
    var items: MutableList<NewInfo>)

/*
 * Pairs a mutable list of CircleListRes entries with a hasNext flag.
 */
package com.melvitec.metis.http.beans

data class CircleRes(
    var hasNext: Boolean,
    var items: MutableList<CircleListRes>,
)

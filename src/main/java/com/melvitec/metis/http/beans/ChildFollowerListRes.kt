/*
 * Pairs a reassignable mutable list of follower models with a hasNext flag.
 */
package com.melvitec.metis.http.beans

data class ChildFollowerListRes (
    var hasNext: Boolean,
    var items:MutableList<ChildFollowerModel>
)

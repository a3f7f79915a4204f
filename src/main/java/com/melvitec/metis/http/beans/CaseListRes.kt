/*
 * Pairs a list of Case items with a hasNext Boolean; both fields must be given at construction.
 */
package com.melvitec.metis.http.beans

data class CaseListRes(
    var hasNext: Boolean,
    var items: List<Case>
)

package com.melvitec.metis.beans

/**
 * Pairs an isLocked string with a materialId; both are required, non-null strings.
 */
data class UNLOCAKData(
    var isLocked:String,
    var materialId:String
)

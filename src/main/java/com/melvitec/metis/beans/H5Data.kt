/*
 * Pairs an optional key with an untyped, nullable data payload.
 */
package com.melvitec.metis.beans

data class H5Data(
    var data:Any?,
    var key:String?
)

/*
 * Mutable data holder wrapping a single required, non-nullable name string.
 */
package com.melvitec.metis.http.beans

data class News(
    var name:String
)

/*
 * Mutable data holder with one required name string and no default.
 */
package com.melvitec.metis.http.beans

data class Rank(
    var name:String
)

/*
 * Mutable label and value string pair; generated equality compares both fields.
 */
package com.melvitec.metis.http.beans

data class Options(
    var label:String,
    var value:String
)

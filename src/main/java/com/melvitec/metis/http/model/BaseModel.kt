/*
 * Wraps a response: generic result plus code, message and safety fields.
 */
package com.melvitec.metis.http.model

data class BaseModel<T>(
    var result: T?,
    val code: Int,
    val msg: String,
    val safeResult:String,
    val safeType:String)

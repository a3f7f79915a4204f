/*
 * Holds one integer field, exist, which has no default and must be given at construction.
 */
package com.melvitec.metis.http.beans

data class CheckPhone(
    var exist: Int,
)

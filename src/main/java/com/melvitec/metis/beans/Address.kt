/*
 * Holds a single required city name, with no default value.
 */
package com.melvitec.metis.beans

data class Address(
    val city: String
)

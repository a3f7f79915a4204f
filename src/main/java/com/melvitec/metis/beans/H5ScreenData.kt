/*
 * Holds one nullable base64 string; the constructor has no default for it.
 */
package com.melvitec.metis.beans

data class H5ScreenData(
    var base64: String?
)

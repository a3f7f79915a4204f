/*
 * Holds one mutable artwork id in a data class.
 */
package com.melvitec.metis.http.beans

data class SaveSB3Record(
    var artworkId: String
)

package com.melvitec.metis.beans

/**
 * Holds one integer show value; no default, so callers must supply it.
 */
data class SHOWDetail(
    var show: Int
)

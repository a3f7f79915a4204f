package com.melvitec.metis.beans

/**
 * Wraps a single nullable token string that has no default value.
 */
data class TokenToH5(
    var token: String?
)

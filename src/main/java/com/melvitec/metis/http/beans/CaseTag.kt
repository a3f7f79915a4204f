/*
 * Pairs a tagKey with a tagName; both are non-null strings with no defaults.
 */
package com.melvitec.metis.http.beans

data class CaseTag(
    var tagKey: String,
    var tagName: String
)

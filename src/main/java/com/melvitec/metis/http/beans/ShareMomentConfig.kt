/*
 * Holds the same nullable title, descr and webpageUrl fields, defaulting to null.
 */
package com.melvitec.metis.http.beans

data class ShareMomentConfig(
    var title: String? = null, var descr: String? = null, var webpageUrl: String? = null
)

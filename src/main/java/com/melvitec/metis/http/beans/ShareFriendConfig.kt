/*
 * Holds a nullable title, descr and webpageUrl, all defaulting to null.
 */
package com.melvitec.metis.http.beans

data class ShareFriendConfig(
    var title: String? = null, var descr: String? = null, var webpageUrl: String? = null
)

package com.melvitec.metis.http.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 标签
 */
@Parcelize
data class ArtworkTag(
    var tagKey: String,
    var tagName: String
) : Parcelable

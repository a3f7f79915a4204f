/*
 * Tag id and name pair; App parses the cached tag list into these.
 */
package com.melvitec.metis

import com.google.gson.annotations.SerializedName

data class TagList(
    @SerializedName("labelId") var labelId : String = "",
    @SerializedName("labelName") var labelName : String = ""
)

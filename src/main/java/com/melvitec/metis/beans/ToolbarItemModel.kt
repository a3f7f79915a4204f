package com.melvitec.metis.beans

import androidx.annotation.DrawableRes

/**
 * Toolbar entry: label text plus an optional drawable resource id, null by default.
 */
data class ToolbarItemModel(
    val label: String,
    @DrawableRes val iconResource: Int? = null
)

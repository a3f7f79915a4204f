package com.melvitec.metis.widget.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The pull-to-refresh container of the app's list layouts; the lists drive it through the
 * SmartRefreshLayout API.
 */
class CustomSmartRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs)

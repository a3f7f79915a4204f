/*
 * Switches the circle screen between logged-in and logged-out looks. The avatar block is shown or
 * hidden, and the name's start padding moves to match while its end padding is kept.
 */
package com.melvitec.metis.ui.fragment

import android.view.View
import com.melvitec.metis.R
import unnamed.CircleFragment
import unnamed.ResourceUtils

fun CircleFragment.applyLoginState(loggedIn: Boolean) {
  val originalPaddingEnd = binding.tvChildName.paddingEnd
  if (loggedIn) {
    binding.clAvatar.visibility = View.VISIBLE
    binding.tvChildName.setPadding(ResourceUtils.getDimension(R.dimen.dp_47).toInt(), 0, originalPaddingEnd, 0)
  } else {
    binding.clAvatar.visibility = View.GONE
    binding.tvChildName.text = ResourceUtils.getString(R.string.un_login)
    binding.tvChildName.setPadding(ResourceUtils.getDimension(R.dimen.dp_12).toInt(), 0, originalPaddingEnd, 0)
  }
}

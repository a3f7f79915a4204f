package com.melvitec.metis.ui.fragment

import android.view.View
import com.bumptech.glide.Glide
import com.melvitec.metis.R
import com.melvitec.metis.beans.FirstPageMultiItemEntity
import com.melvitec.metis.http.beans.Banner
import com.melvitec.metis.http.beans.SB3
import com.melvitec.metis.http.beans.Wallet
import com.melvitec.metis.util.DataStoreUtils
import me.yokeyword.fragmentation.SupportFragment
import unnamed.ArtworkPageFragment
import unnamed.OptionsSupplier
import unnamed.ResourceUtils

/**
 * The tablet home page's FirstPageCallback kinds (the phone page's are in FirstPageCallback):
 * 0 the banners (row 90001, those of showLocation home), 1 the title, 5 the position of a tapped
 * work (its page opens), 7 the excellent cases (row 90003), 9 the wallet (coin count), 10 the news (row 90005), 11 the
 * child list (the chosen child, whose works then load, or "add a child"), 13 the child's works
 * (row 90002 under the banners; none, no row). The keywords (2, 3), the news total (6), the child
 * id text (8), the phone number (12) and kind 4 show nothing on this page.
 */
fun FirstPageFragment.onHomeValue(kind: Int, value: Any?) {
    when (kind) {
        0 -> putRow(90001, (value as List<*>? ?: return).filter { (it as Banner).showLocation == "home" }.ifEmpty { return }, 0)
        1 -> binding.tvTitle.text = value?.toString()
        5 -> {
            val works = viewModel.myScratchList.value as List<*>? ?: return
            val work = works.getOrNull(value as Int) as SB3? ?: return
            (requireParentFragment() as SupportFragment).start(ArtworkPageFragment.newInstance(work.id))
        }
        7 -> putRow(90003, value as List<*>? ?: return, entries.size - 1)
        9 -> (value as? Wallet)?.let { binding.tvCoinValue.text = (it.coin ?: 0).toString() }
        10 -> putRow(90005, value as List<*>? ?: return, entries.size - 1)
        13 -> {
            entries.removeAll { it.itemType == 90002 }
            if (!(value as List<*>?).isNullOrEmpty()) {
                entries.add(entries.indexOfFirst { it.itemType == 90001 } + 1, FirstPageMultiItemEntity(90002, value!!))
            }
            adapter?.setList(ArrayList(entries))
        }
        11 -> if ((value as List<*>?).isNullOrEmpty()) {
            binding.clAvatar.visibility = View.GONE
            binding.tvChildName.text = ResourceUtils.getString(R.string.add_child)
        } else {
            binding.clAvatar.visibility = View.VISIBLE
            binding.tvChildName.text = DataStoreUtils.readString("childName")
            Glide.with(this).load(DataStoreUtils.readString("childAvatar"))
                .apply(OptionsSupplier(4).invoke()).into(binding.ivAvatar)
            viewModel.getMyScratch()
        }
    }
}

/** Puts [data] into the first row of [type], or inserts such a row at [at], then redraws the list. */
private fun FirstPageFragment.putRow(type: Int, data: List<*>, at: Int) {
    val row = entries.firstOrNull { it.itemType == type }
    if (row != null) {
        row.data = data
    } else {
        entries.add(at.coerceIn(0, entries.size), FirstPageMultiItemEntity(type, data))
    }
    adapter?.setList(ArrayList(entries))
}

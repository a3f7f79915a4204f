/*
 * Shows the scratches that MoreScratchViewModel loads locally, in a four-column vertical staggered
 * grid. initView builds the adapter and list; initData starts loading and keeps listening: each
 * tagData change redraws the whole list, and each "key_refresh_local" event on LiveEventBus
 * reloads the scratches. Both observers are bound to the view lifecycle, so they stop when the
 * view is destroyed.
 */
package com.melvitec.metis.ui.fragment

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentListBinding
import com.melvitec.metis.ui.viewmodel.more_scratch.MoreScratchViewModel
import java.lang.ref.WeakReference
import unnamed.BindingFragment
import unnamed.ScratchAdapter
import unnamed.TaggedHolder

class LocalScratchFragment : BindingFragment<FragmentListBinding>() {
    private val viewModel by viewModels<MoreScratchViewModel>()
    lateinit var adapter: ScratchAdapter
    override fun initData() {
        viewModel.loadLocalScratches()
        // The observer touches the lateinit adapter, so initView must have assigned it before
        // tagData emits.
        viewModel.tagData.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        LiveEventBus.get("key_refresh_local", String::class.java)
            .observe(viewLifecycleOwner) {
                viewModel.loadLocalScratches()
            }
    }

    override fun initView() {
        // The params are written back after editing so the zero top margin takes effect.
        val lp = binding.smartRefreshLayout.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = 0
        binding.smartRefreshLayout.layoutParams = lp
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableLoadMore(true)
        // The adapter holds the view model only through a weak reference.
        adapter = ScratchAdapter(
            WeakReference(viewModel)
        )
        adapter.setEmptyView(
            binding.rvList.context,
            R.layout.layout_empty
        )
        adapter.applyEmptyView()
        binding.rvList.layoutManager =
            StaggeredGridLayoutManager(
                4, StaggeredGridLayoutManager.VERTICAL
            )
        adapter.setOnItemClickListener(TaggedHolder(
            25,
            this
        ))
        binding.rvList.adapter = adapter
    }
}

/*
 * Shows scratch items from MoreScratchViewModel in a four-column vertical staggered grid inside a
 * refresh layout that allows load-more but not pull-to-refresh. initView creates the adapter with
 * its empty view and callbacks. initData starts the network load and forwards each scratchData
 * emission, observed for the view's lifetime, to that adapter; an emission is dropped while the
 * adapter is still null.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentListBinding
import com.melvitec.metis.ui.viewmodel.more_scratch.MoreScratchViewModel

class ScratchListFragment : BindingFragment<FragmentListBinding>() {
    /**
     * Must be assigned before initData runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: MoreScratchViewModel
    var adapter: ScratchAdapter? = null

    override fun initData() {
        mViewModel.loadNetScratches()

        mViewModel.scratchData.observe(viewLifecycleOwner, Observer {
            adapter?.setData(it as List<*>?)
        })
    }

    override fun initView() {
        val params = binding.smartRefreshLayout.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = 0
        binding.smartRefreshLayout.layoutParams = params

        with(binding.smartRefreshLayout) {
            setEnableLoadMore(true)
            setEnableRefresh(false)
        }

        adapter = ScratchAdapter(FragmentCallback(2, this))
        adapter?.setEmptyView(binding.rvList.context, R.layout.layout_empty)
        adapter?.enableEmptyView()

        binding.rvList.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        adapter?.itemListener = ItemCallback(5, this)
        binding.rvList.adapter = adapter
    }
}

/*
 * Sets up a one-column news list with fixed margins, an empty-state view and a CircleNewsAdapter,
 * then starts loading from page 1 through the PagedViewModel and observes its listData for the
 * view's lifetime; scroll and item-click handling go to helper objects built with this fragment.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentCircleNewsBinding
import com.melvitec.metis.ui.fragment.PagedViewModel
import java.util.ArrayList

class CircleNewsFragment : BindingFragment<FragmentCircleNewsBinding>() {

    val repository = PagedViewModel()
    var adapter: CircleNewsAdapter? = null

    override fun initView() {
        // The cast requires rvList's parent to be a ConstraintLayout, and assigning the params
        // back afterwards is what makes the new margins take effect.
        val layoutParams = binding.rvList.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = ResourceUtils.getDimension2(R.dimen.dp_19).toInt()
        layoutParams.leftMargin = ResourceUtils.getDimension2(R.dimen.dp_109).toInt()
        layoutParams.rightMargin = ResourceUtils.getDimension2(R.dimen.dp_204).toInt()
        binding.rvList.layoutParams = layoutParams

        binding.rvList.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL).apply {
            // GAP_HANDLING_NONE stops the layout manager from moving items around to fill gaps
            // after scrolling.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        binding.rvList.setHasFixedSize(true)
        binding.rvList.setItemViewCacheSize(20)
        binding.rvList.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        (binding.rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations  = false
        adapter = CircleNewsAdapter()
        val empty = layoutInflater.inflate(R.layout.layout_empty, binding.rvList, false).apply {
            (findViewById<TextView>(R.id.tv_empty))!!.text = ResourceUtils.getString2(R.string.empty_data_normal)
        }
        adapter?.stateView = empty
        adapter?.enableEmptyView()
        binding.rvList.adapter = adapter
        adapter?.setData(ArrayList())
        binding.rvList.addOnScrollListener(RecyclerScrollListener(1, this))

        adapter?.setOnItemClickListener(ItemClickCallback(6, this))
        // The page number is reset to 1 before loadMore so the first request fetches the first
        // page.
        repository.pageNumber = 1
        repository.loadMore()
        repository.listData.observe(viewLifecycleOwner, CallbackObserver(FragmentCallback(12, this), 5))

    }

}

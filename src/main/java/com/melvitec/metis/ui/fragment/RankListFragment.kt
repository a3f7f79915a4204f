/*
 * Shows one of three ranking lists, chosen by the "TYPE" argument. initView styles the header and
 * attaches a staggered grid and adapter for that type, then observes only the matching LiveData of
 * a view model the fragment owns. On its first resume, the fragment starts all three ranking
 * requests (week, month and creator) on that view model. Results reach the grid through whichever
 * observer initView registered.
 */
package com.melvitec.metis.ui.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentRankListBinding
import unnamed.ApiServices
import unnamed.BindingFragment
import unnamed.CreatorRankAdapter
import unnamed.ItemChangeListener
import unnamed.LiveDataObserver2
import unnamed.RankObserver
import unnamed.RankViewModel
import unnamed.ResourceUtils
import unnamed.ViewModelCallback
import unnamed.WeekMonthRankAdapter

class RankListFragment : BindingFragment<FragmentRankListBinding>() {

    val viewModel = RankViewModel()

    /**
     * Picks the branch in initView: 1 sets up the week list, 2 the month list and 3 the creator
     * list.
     */
    var rankType = 1

    /**
     * Set before the requests start, so later resumes of the same instance never repeat them.
     */
    var dataLoaded = false
    var weekAdapter: WeekMonthRankAdapter? = null
    var monthAdapter: WeekMonthRankAdapter? = null
    var creatorAdapter: CreatorRankAdapter? = null

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            dataLoaded = true
            // Each request passes two ViewModelCallback objects, told apart only by their number,
            // and all three requests fill the same view model.
            viewModel.launchRequest({
                // the paging parameters are built but the request takes none
                val map = LinkedHashMap<String, Any>()
                map["page"] = viewModel.page
                map["pageSize"] = 50
                ApiServices.getApi().getWeekRankPro()
            }, ViewModelCallback(viewModel, 4), ViewModelCallback(viewModel, 5))
            viewModel.launchRequest({
                val map = LinkedHashMap<String, Any>()
                map["page"] = viewModel.page
                map["pageSize"] = 50
                ApiServices.getApi().getMonthRankPro()
            }, ViewModelCallback(viewModel, 0), ViewModelCallback(viewModel, 1))
            viewModel.launchRequest({
                val map = LinkedHashMap<String, Any>()
                map["page"] = viewModel.page
                map["pageSize"] = 50
                ApiServices.getApi().getCreatorRank()
            }, ViewModelCallback(viewModel, 2), ViewModelCallback(viewModel, 3))
        }
    }

    override fun initView() {
        // A missing bundle or key gives 1. Any value other than 1–3 matches no branch, so the grid
        // gets no adapter and no observer.
        rankType = arguments?.getInt("TYPE", 1) ?: 1
        when (rankType) {
            1 -> {
                binding.root.setBackgroundColor(ResourceUtils.getColor(R.color.color_FFA5D63F))
                binding.ivBgTop.setImageResource(R.drawable.ic_rank_week_list_bg)
                binding.tv.text = ResourceUtils.getString(R.string.scratch)
                // Copies the current params, edits them and assigns them back so the view is laid
                // out again. The cast throws if the parent is not a ConstraintLayout.
                binding.ivBgTop.layoutParams = (binding.ivBgTop.layoutParams as ConstraintLayout.LayoutParams).apply {
                    leftMargin = ResourceUtils.getDimension(R.dimen.dp_157).toInt()
                    topMargin = ResourceUtils.getDimension(R.dimen.dp_desc_26).toInt()
                    // "w," makes the width follow the height at 400:1181, so a height of 1181 px
                    // gives a width of 400 px.
                    dimensionRatio = "w,400:1181"
                }
                binding.tvList.text = ResourceUtils.getString(R.string.week_list)

                weekAdapter = WeekMonthRankAdapter()
                // Three vertical columns.
                binding.rvList.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                binding.rvList.adapter = weekAdapter
                // The observer is bound to the view's lifecycle, so it stops receiving updates
                // once the view is destroyed, even though the fragment may live on.
                viewModel.weekRankList.observe(viewLifecycleOwner, LiveDataObserver2(RankObserver(this, 0), 11))
            }
            2 -> {
                binding.root.setBackgroundColor(ResourceUtils.getColor(R.color.color_FFFFB442))
                binding.ivBgTop.setImageResource(R.drawable.ic_rank_month_list_bg)
                binding.tv.text = ResourceUtils.getString(R.string.scratch)
                binding.ivBgTop.layoutParams = (binding.ivBgTop.layoutParams as ConstraintLayout.LayoutParams).apply {
                    leftMargin = ResourceUtils.getDimension(R.dimen.dp_157).toInt()
                    topMargin = ResourceUtils.getDimension(R.dimen.dp_desc_26).toInt()
                    dimensionRatio = "w,400:1181"
                }
                binding.tvList.text = ResourceUtils.getString(R.string.month_list)
                monthAdapter = WeekMonthRankAdapter()
                binding.rvList.layoutManager =
                    StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                binding.rvList.adapter = monthAdapter
                viewModel.monthRankList.observe(viewLifecycleOwner, LiveDataObserver2(RankObserver(this, 1), 11))
            }
            3 -> {
                binding.root.setBackgroundColor(ResourceUtils.getColor(R.color.color_3DC0F3))
                binding.tv.text = ResourceUtils.getString(R.string.fans)
                binding.ivBgTop.setImageResource(R.drawable.ic_rank_creator_list_bg)
                binding.ivBgTop.layoutParams = (binding.ivBgTop.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The creator header uses its own margins, including a right margin that the
                    // other two branches do not set.
                    leftMargin = ResourceUtils.getDimension(R.dimen.dp_173).toInt()
                    topMargin = ResourceUtils.getDimension(R.dimen.dp_59).toInt()
                    // Width follows height at 235:1046, so a height of 1046 px gives a width of
                    // 235 px.
                    dimensionRatio = "w,235:1046"
                    rightMargin = ResourceUtils.getDimension(R.dimen.dp_51).toInt()
                }
                binding.tvList.text = ResourceUtils.getString(R.string.creator_list)

                creatorAdapter = CreatorRankAdapter()
                binding.rvList.layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                // Item clicks from the creator adapter are sent back to this fragment; the week
                // and month adapters get no click listener.
                creatorAdapter?.itemClickListener = ItemChangeListener(20, this)
                binding.rvList.adapter = creatorAdapter
                viewModel.creatorRankList.observe(viewLifecycleOwner, LiveDataObserver2(RankObserver(this, 2), 11))
            }
        }
    }
}

/*
 * Shows a paged grid of works, four columns wide, backed by two view models that are scoped to the
 * application and not to this fragment. Because they are scoped that way, their data outlives this
 * screen and is shared with any screen that obtains them the same way. initData sets the refresh
 * options and registers three LiveData observers. initView wires the listeners, then builds and
 * attaches the adapter from the list view model's current child and tab name. Both methods reach
 * the list view model through getListViewModel(), which creates it on first use, so either method
 * may run first.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melvitec.metis.App
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentListBinding
import com.melvitec.metis.http.beans.Child
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import com.melvitec.metis.ui.viewmodel.MyViewModel

class ChildListFragment : BindingFragment<FragmentListBinding>() {
    @JvmField
    var adapter: MyScratchAdapter? = null
    var viewModel: LoginViewModel? = null
    @JvmField
    var listViewModel: MyViewModel? = null

    override fun initData() {
        binding.run {
            // Only load-more is enabled and pull-to-refresh is off, so the RefreshListener set in
            // initView is triggered by paging only.
            smartRefreshLayout.setEnableLoadMore(true)
            smartRefreshLayout.setEnableRefresh(false)
        }

        val app: App = App.instance
        val viewModelFactory: ViewModelProvider.AndroidViewModelFactory =
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        // Using App.instance as the store owner returns the same LoginViewModel instance to every
        // caller that uses this owner and class.
        viewModel =
            ViewModelProvider(app, viewModelFactory)[LoginViewModel::class]

        arguments?.getInt("TYPE", 1)

        // ChildListCallback codes 0, 1 and 2 pair with the works list, isLoading and childList.
        // All three observers follow this fragment's lifecycle.
        getListViewModel().mLiveMyScratch.observe(
            this,
            FunctionObserver(ChildListCallback(this, 0), 10)
        )

        viewModel?.isLoading?.observe(
            this,
            FunctionObserver(ChildListCallback(this, 1), 10)
        )
        viewModel?.childList?.observe(
            this,
            FunctionObserver(ChildListCallback(this, 2), 10)
        )
    }

    /**
     * Creates the view model on the first call and caches it in listViewModel, so later calls
     * return the same instance. The !! below holds because the field is assigned just above
     * whenever it was null.
     */
    fun getListViewModel(): MyViewModel {
        if (listViewModel == null) {
            val app: App = App.instance
            val viewModelFactory: ViewModelProvider.AndroidViewModelFactory =
                ViewModelProvider.AndroidViewModelFactory.getInstance(app)
            listViewModel = ViewModelProvider(
                app,
                viewModelFactory
            )[MyViewModel::class]
        }
        return listViewModel!!
    }

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.smartRefreshLayout.setOnLoadMoreListener(
            RefreshListener(this)
        )

        // The child passed in is childInfo's value at construction time, cast to a nullable Child.
        adapter = MyScratchAdapter(
            getListViewModel().childInfo.value as Child?, getListViewModel().tabName,
            DispatchFunction(3, this)
        )
        adapter?.setStateViewLayout(binding.rvList.context, R.layout.layout_empty)
        adapter?.isStateViewEnable = true
        // GAP_HANDLING_NONE stops the manager from moving items between the four spans to close
        // gaps, so items keep their column while scrolling.
        binding.rvList.layoutManager =
            StaggeredGridLayoutManager(
                4,
                StaggeredGridLayoutManager.VERTICAL
            ).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
        // A tap on the cover image inside any item goes to DeleteListener with code 2.
        adapter?.setChildClickListener(
            R.id.iv_cover,
            DeleteListener(this, 2)
        )

        // The adapter is attached last, after its empty-state layout and click listener are set.
        binding.rvList.adapter = adapter
    }

}

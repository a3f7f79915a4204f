/*
 * Shows one tutorial page as a grid whose content depends on the integer "Type" argument. For type
 * 1 it wires a QuickAdapter, wrapped by AdapterHelper, to TutorialViewModel: it starts loading
 * case tags, collects viewModel.tags for the view's lifetime, and requests the case list. Any
 * other type fills a TutorialAdapter with nine fixed Tutorial entries built from server addresses.
 * Both paths share the same RecyclerView setup, and the type must be read from arguments before
 * the branch runs.
 */
package com.melvitec.metis.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentTutorialTypeBinding
import com.melvitec.metis.http.beans.Tutorial
import com.melvitec.metis.ui.viewmodel.TutorialViewModel
import kotlinx.coroutines.launch
import unnamed.AdapterHelper
import unnamed.BindingFragment
import unnamed.ChildClickListener
import unnamed.FragmentCallback
import unnamed.FragmentEventCollector
import unnamed.HelperConfig
import unnamed.DispatchFunction
import unnamed.QuickAdapter
import unnamed.ResourceUtils
import unnamed.ServerAddress
import unnamed.ToastUtils
import unnamed.TutorialAdapter

class TutorialSubTypeFragment : BindingFragment<FragmentTutorialTypeBinding>() {
    val viewModel by viewModels<TutorialViewModel>()
    val quickAdapter = QuickAdapter()
    /**
     * Assigned only in the type-1 branch, so reading it on any other type throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper: AdapterHelper
    /**
     * Created only when the type is not 1; it stays null on the type-1 path.
     */
    var adapter: TutorialAdapter? = null
    /**
     * Holds 3 only until arguments are read; a missing bundle or missing "Type" key gives 1, so an
     * empty bundle leads to the type-1 grid.
     */
    var tutorialType = 3
    override fun initData() {
        tutorialType = arguments?.getInt("Type", 1) ?: 1
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores null under "positions", so a bundle saved here gives getIntArray null and the
        // restore check below passes.
        outState.putIntArray("positions", null)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val positions = savedInstanceState?.getIntArray("positions")
        // Throws only when the restored bundle holds a non-empty "positions" array; null or empty
        // arrays fall through.
        if (positions?.isNotEmpty() == true) {
            throw NullPointerException()
        }
    }

    override fun initView() {
        // BindingFragment runs initView before initData, and the branch below needs the page type.
        tutorialType = arguments?.getInt("Type", 1) ?: 1
        // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // restarts with a new view; it runs for every type.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.tags.collect(FragmentEventCollector(2, this@TutorialSubTypeFragment)) }
        binding.refreshLayout.isEnabled=false
        // Type 1 loads data through the view model into a 4-column grid; any other value shows a
        // fixed local list in 5 columns.
        if(tutorialType==1){//视频
            binding.imgTxtList.layoutManager = QuickGridLayoutManager(requireContext(), 4)
            binding.imgTxtList.setHasFixedSize(true)
            binding.imgTxtList.setItemViewCacheSize(20)
            binding.imgTxtList.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            val itemAnimator = binding.imgTxtList.itemAnimator
            if (itemAnimator is SimpleItemAnimator) {
                // With change animations off, item updates rebind in place instead of cross-fading
                // old and new views.
                itemAnimator.supportsChangeAnimations = false
            }
            // Tag loading starts before observeViewModel requests the case list.
            viewModel.loadCaseTags()
            observeViewModel()
            val helperConfig = HelperConfig()
            helperConfig.callback = FragmentCallback(this, 0)
            helper = AdapterHelper(quickAdapter, helperConfig)
            quickAdapter.setEmptyViewLayout(binding.imgTxtList.context, R.layout.layout_empty)
            quickAdapter.enableEmpty()
            quickAdapter.setChildClickListener(R.id.tv_video, ChildClickListener(this, 3))
            quickAdapter.onItemClick = FragmentCallback(this, 1)
            // The RecyclerView gets the helper's adapter rather than quickAdapter itself.
            binding.imgTxtList.adapter = helper.adapter
        }else{//文章
            binding.imgTxtList.layoutManager = GridLayoutManager(requireContext(), 5)
            binding.imgTxtList.setHasFixedSize(true)
            binding.imgTxtList.setItemViewCacheSize(20)
            binding.imgTxtList.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            val itemAnimator = binding.imgTxtList.itemAnimator
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.supportsChangeAnimations = false
            }
            adapter=TutorialAdapter()
            // Inflated against the list so it gets matching layout params, but not attached; the
            // adapter shows it while its data is empty.
            val inflate = layoutInflater.inflate(R.layout.layout_empty, binding.imgTxtList, false)
            // The !! throws if layout_empty has no tv_empty view.
            inflate.findViewById<TextView>(R.id.tv_empty)!!.text =
                ResourceUtils.getString2(R.string.empty_data_normal)
            // The indicator is hidden only on this path; the type-1 path leaves it as laid out.
            binding.indicator.isVisible=false
            adapter?.stateView = inflate
            adapter?.enableEmpty()
            adapter?.onItemClick = FragmentCallback(this, 2)

            binding.imgTxtList.adapter =adapter

            val it=ServerAddress.of("https://cdn.example:41410/tutorial/html/01.html")

            val tutorial= Tutorial("第一课","运动", it)
            val tutorial2= Tutorial("第二课","外观", ServerAddress.of("https://cdn.example:41410/tutorial/html/02.html"))
            val tutorial3= Tutorial("第三课","声音", ServerAddress.of("https://cdn.example:41410/tutorial/html/03.html"))
            val tutorial4= Tutorial("第四课","事件", ServerAddress.of("https://cdn.example:41410/tutorial/html/04.html"))
            val tutorial5= Tutorial("第五课","控制", ServerAddress.of("https://cdn.example:41410/tutorial/html/05.html"))
            val tutorial6= Tutorial("第六课","侦测", ServerAddress.of("https://cdn.example:41410/tutorial/html/06.html"))
            val tutorial7= Tutorial("第七课","运算", ServerAddress.of("https://cdn.example:41410/tutorial/html/07.html"))
            val tutorial8= Tutorial("第八课","变量", ServerAddress.of("https://cdn.example:41410/tutorial/html/08.html"))
            val tutorial9= Tutorial("第九课","自制积木", ServerAddress.of("https://cdn.example:41410/tutorial/html/09.html"))

            val mutableListOf: List<Tutorial> = mutableListOf(
                tutorial,
               tutorial2,
               tutorial3,
               tutorial4,
               tutorial5,
               tutorial6,
               tutorial7,
               tutorial8,
                tutorial9
            )
            // The nine tutorials are handed over once here; nothing else in this fragment reloads
            // them.
            adapter?.setData(mutableListOf)
        }

    }

    fun observeViewModel() {
        // Shows a toast only while viewModel.page equals 1, then requests the case list either
        // way, passing a DispatchFunction bound to this fragment.
        if (viewModel.page == 1) {
            ToastUtils.show(requireContext())
        }
        viewModel.loadCaseList(DispatchFunction(5, this))
    }
}

package com.melvitec.metis.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.melvitec.metis.databinding.FragmentProfileCollectBinding
import com.melvitec.metis.ui.viewmodel.MyViewModel
import kotlinx.coroutines.launch
import unnamed.BindingFragment

/**
 * 收藏列表
 */
internal class ProfileCollectFragment : BindingFragment<FragmentProfileCollectBinding>() {
    private lateinit var vm: MyViewModel

    private fun watchData() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.hasMoreScratch.collect {
                // Nested scrolling is on only while more items can load.
                binding.swipeRefresh.isNestedScrollingEnabled = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            vm.scratchLoading.collect { loading ->
                binding.swipeRefresh.setRefreshing(false)
            }
        }
    }
}

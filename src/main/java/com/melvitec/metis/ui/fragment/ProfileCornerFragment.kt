package com.melvitec.metis.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.melvitec.metis.databinding.FragmentProfileCornerBinding
import com.melvitec.metis.ui.viewmodel.MyViewModel
import kotlinx.coroutines.launch
import unnamed.BindingFragment

/**
 * 家长圈
 */
internal class ProfileCornerFragment : BindingFragment<FragmentProfileCornerBinding>() {
    private lateinit var mViewModel: MyViewModel

    private fun watchData() {
        // Collection runs only while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.hasMoreFollowees.collect {
                // Nested scrolling follows whether more followees remain.
                binding.swipeRefresh.isNestedScrollingEnabled = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The refresh spinner mirrors the loading state.
            mViewModel.followeesLoading.collect { loading ->
                binding.swipeRefresh.setRefreshing(loading)
            }
        }
    }
}

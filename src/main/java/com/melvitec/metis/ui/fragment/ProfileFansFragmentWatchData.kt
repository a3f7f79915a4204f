package com.melvitec.metis.ui.fragment

internal suspend fun ProfileFansFragment.collectHasMoreFans() {
    // Inverted: load-more ends once the view model reports no more fans.
    mViewModel.hasMoreFans.collect { more ->
        binding.rvList.endLoadMore = !more
    }
}

internal suspend fun ProfileFansFragment.collectFansLoading() {
    mViewModel.fansLoading.collect { loading ->
        binding.refreshLayout.isRefreshing = loading
    }
}

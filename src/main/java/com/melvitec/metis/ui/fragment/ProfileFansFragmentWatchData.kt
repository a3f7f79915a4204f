/*
 * Mirrors the fans view model's flows onto the SmartRefreshLayout: the no-more-data flag follows
 * hasMoreFans, and both refresh and load-more indicators stop once loading ends.
 */
package com.melvitec.metis.ui.fragment

internal suspend fun ProfileFansFragment.collectHasMoreFans() {
    mViewModel.hasMoreFans.collect { more ->
        binding.smartRefreshLayout.setNoMoreData(!more)
    }
}

internal suspend fun ProfileFansFragment.collectFansLoading() {
    mViewModel.isLoadingFans.collect { loading ->
        if (!loading) {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }
}

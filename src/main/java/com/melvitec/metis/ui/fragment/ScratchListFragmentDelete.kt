/*
 * Deletes one artwork through mViewModel; a null ID throws NullPointerException.
 */
package com.melvitec.metis.ui.fragment

import unnamed.ScratchListFragment

/**
 * 确认弹窗的确认回调：调用 deleteScratch 删除指定作品。
 */
suspend fun ScratchListFragment.deleteArtwork(artworkId: String?) {
    mViewModel.deleteScratch(artworkId!!)
}

package com.melvitec.metis.ui.fragment

import unnamed.ProfileScratchFragment

/**
 * Suspends until the list view model's delete returns, so call it from a coroutine.
 */
internal suspend fun ProfileScratchFragment.deleteArtwork(artworkId: String) {
    getListViewModel().deleteScratch(artworkId)
}

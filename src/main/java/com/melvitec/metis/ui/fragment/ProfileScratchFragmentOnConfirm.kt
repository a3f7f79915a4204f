/*
 * Deletes one artwork by id through the list view model's delScratch call.
 */
package com.melvitec.metis.ui.fragment

import unnamed.ChildListFragment

internal suspend fun ChildListFragment.deleteArtwork(artworkId: String) {
    getListViewModel().delScratch(artworkId)
}

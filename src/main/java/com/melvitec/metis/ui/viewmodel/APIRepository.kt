package com.melvitec.metis.ui.viewmodel

import com.melvitec.metis.util.DataStoreUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.Gson
import unnamed.ApiServices

/**
 * The profile's calls that MyViewModel makes for the stored child (DataStore childId): interaction
 * counts, following or unfollowing another child, removing an artwork from the collection. Each
 * returns the envelope; its code is for the caller.
 */
object APIRepository {
    private fun body(map: Map<String, Any?>): RequestBody =
        Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())

    suspend fun loadInteractionInfo(childId: String?) =
        ApiServices.childApi().getChildInteractionInfo(body(mapOf("childId" to childId)))

    suspend fun childFollowerAdd(followerChildId: String) =
        ApiServices.childApi().addChildFollower(body(linkedMapOf(
            "childId" to DataStoreUtils.readStringData("childId"),
            "followerChildId" to followerChildId
        )))

    suspend fun childFollowerRemove(followerChildId: String) =
        ApiServices.childApi().removeChildFollower(body(linkedMapOf(
            "childId" to DataStoreUtils.readStringData("childId"),
            "followerChildId" to followerChildId
        )))

    suspend fun artworkCollectRemove(artworkId: String) =
        ApiServices.artworkApi().removeArtworkCollect(body(linkedMapOf(
            "childId" to DataStoreUtils.readStringData("childId"),
            "artworkId" to artworkId
        )))
}

package com.melvitec.metis.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.melvitec.metis.database.entity.ArtworkLikeRecordEntity
import unnamed.DataResultCallback

/**
 * ArtworkLikeDao as Room generates it: each call runs one statement on a pooled connection (a
 * write transaction for the insert, a read for the check); the statements are DataResultCallback's
 * cases 1 and 2.
 */
class ArtworkLikeDao_Impl(private val __db: RoomDatabase) : ArtworkLikeDao {
    override suspend fun insert(item: ArtworkLikeRecordEntity): Long =
        performSuspending(__db, false, true, DataResultCallback(this, 1, item)) as Long

    override suspend fun isArtworkLikedByUser(userId: String, artworkId: String): Boolean =
        performSuspending(__db, true, false, DataResultCallback(userId, 2, artworkId)) as Boolean
}

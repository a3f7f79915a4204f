package com.melvitec.metis.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melvitec.metis.database.entity.ArtworkLikeRecordEntity

/** The local like records; ArtworkLikeDao_Impl runs the statements. */
@Dao
interface ArtworkLikeDao {
    /** Returns the new row id, or -1 when nothing was inserted. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: ArtworkLikeRecordEntity): Long

    @Query("SELECT COUNT(*) > 0 FROM ArtworkLikeRecordEntity WHERE userId = :userId AND artworkId = :artworkId")
    suspend fun isArtworkLikedByUser(userId: String, artworkId: String): Boolean
}

package com.melvitec.metis.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A like the user gave an artwork, kept on the device (table `ArtworkLikeRecordEntity`); at most
 * one row per user and artwork.
 */
@Entity(indices = [Index(value = ["userId", "artworkId"], unique = true)])
data class ArtworkLikeRecordEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val userId: String,
    val artworkId: String,
    @ColumnInfo(name = "createTimestamp")
    val createTimestamp: Long,
    @ColumnInfo(name = "updateTimestamp")
    val updateTimestamp: Long
)

package com.melvitec.metis.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A home banner as AppDatabase.MIGRATION_1_2 creates its table `Banner`. */
@Entity(tableName = "Banner")
data class BannerEntity(
    @PrimaryKey
    val id: String,
    val title: String?,
    val bannerPath: String?,
    val bannerUrl: String?,
    val sort: Int,
    val bannerStyle: String?,
    val showLocation: String?,
    val linkType: String?,
    val linkExtra: String?,
    val isEnable: Int,
    val updateTime: Long
)

package com.melvitec.metis.database.dao

import androidx.room.RoomDatabase

/** BannerDao as Room generates it for AppDatabase_Impl. */
class BannerDao_Impl(private val __db: RoomDatabase) : BannerDao

package com.melvitec.metis.database.dao

import androidx.room.Dao

/** The banner table's DAO; nothing queries it yet. */
@Dao
interface BannerDao

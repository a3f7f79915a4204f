package com.melvitec.metis.database.dao

import androidx.room.Dao

/** The check-in table's DAO; nothing queries it yet. */
@Dao
interface CheckinDao

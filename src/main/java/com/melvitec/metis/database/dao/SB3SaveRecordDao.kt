package com.melvitec.metis.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.melvitec.metis.database.entity.SB3SaveRecord

/** The works saved on the device; SB3SaveRecordDao_Impl runs the statements. */
@Dao
interface SB3SaveRecordDao {
    /** The child's saved works, newest first. */
    @Query("SELECT * FROM sb3_save_record WHERE userId = :childId ORDER BY time DESC")
    suspend fun getScratchesByChild(childId: String): List<SB3SaveRecord>

    /** Keeps a save of the editor; returns the new row id. */
    @Insert
    suspend fun insert(record: SB3SaveRecord): Long
}

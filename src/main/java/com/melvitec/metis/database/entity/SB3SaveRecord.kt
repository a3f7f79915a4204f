package com.melvitec.metis.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A work saved on the device (table `sb3_save_record`): where the sb3 and its screenshot lie,
 * the server copy's address once uploaded, and when it was saved. userId holds the child's id.
 */
@Entity(tableName = "sb3_save_record")
data class SB3SaveRecord(
    val userId: String?,
    val saveUrl: String?,
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val httpUrl: String?,
    val saveType: Int,
    val screenUrl: String?,
    @ColumnInfo(name = "scratch_name")
    val scratchName: String?,
    val time: Long?
)

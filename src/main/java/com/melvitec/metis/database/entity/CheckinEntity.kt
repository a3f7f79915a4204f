package com.melvitec.metis.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A check-in kept on the device (table `CheckinEntity` of AppDatabase_Impl); nothing writes it yet. */
@Entity
data class CheckinEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val userId: String,
    val time: Long
)

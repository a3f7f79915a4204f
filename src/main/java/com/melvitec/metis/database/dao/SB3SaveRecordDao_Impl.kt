package com.melvitec.metis.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.melvitec.metis.database.entity.SB3SaveRecord

/** SB3SaveRecordDao as Room generates it: one read on a pooled connection. */
class SB3SaveRecordDao_Impl(private val __db: RoomDatabase) : SB3SaveRecordDao {
    override suspend fun getScratchesByChild(childId: String): List<SB3SaveRecord> =
        performSuspending(__db, true, false) { connection ->
            connection.prepare("SELECT * FROM sb3_save_record WHERE userId = ? ORDER BY time DESC").use { stmt ->
                stmt.bindText(1, childId)
                val userId = getColumnIndexOrThrow(stmt, "userId")
                val saveUrl = getColumnIndexOrThrow(stmt, "saveUrl")
                val id = getColumnIndexOrThrow(stmt, "id")
                val httpUrl = getColumnIndexOrThrow(stmt, "httpUrl")
                val saveType = getColumnIndexOrThrow(stmt, "saveType")
                val screenUrl = getColumnIndexOrThrow(stmt, "screenUrl")
                val scratchName = getColumnIndexOrThrow(stmt, "scratch_name")
                val time = getColumnIndexOrThrow(stmt, "time")
                val result = ArrayList<SB3SaveRecord>()
                while (stmt.step()) {
                    result.add(
                        SB3SaveRecord(
                            userId = if (stmt.isNull(userId)) null else stmt.getText(userId),
                            saveUrl = if (stmt.isNull(saveUrl)) null else stmt.getText(saveUrl),
                            id = if (stmt.isNull(id)) null else stmt.getLong(id),
                            httpUrl = if (stmt.isNull(httpUrl)) null else stmt.getText(httpUrl),
                            saveType = stmt.getLong(saveType).toInt(),
                            screenUrl = if (stmt.isNull(screenUrl)) null else stmt.getText(screenUrl),
                            scratchName = if (stmt.isNull(scratchName)) null else stmt.getText(scratchName),
                            time = if (stmt.isNull(time)) null else stmt.getLong(time)
                        )
                    )
                }
                result
            }
        }
}

/*
 * Implements SB3SaveRecordDao on Room. An insert adapter binds the eight fields of an
 * SB3SaveRecord to an INSERT statement. The child query turns each result row back into a record.
 * Both calls run through performSuspending on a pooled connection: the insert inside a write
 * transaction, the query as a read-only call with no transaction.
 */
package com.melvitec.metis.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.melvitec.metis.database.entity.SB3SaveRecord

/** SB3SaveRecordDao as Room generates it: a read, or an insert in a write transaction, on a pooled connection. */
class SB3SaveRecordDao_Impl(private val __db: RoomDatabase) : SB3SaveRecordDao {
    private val __insertAdapterOfSB3SaveRecord = object : EntityInsertAdapter<SB3SaveRecord>() {
        // nullif(?, 0) stores NULL for an id of 0, so SQLite assigns a new rowid; a null id binds
        // NULL with the same result. OR ABORT makes a constraint conflict fail the insert rather
        // than replace a row.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `sb3_save_record` (`userId`,`saveUrl`,`id`,`httpUrl`,`saveType`,`screenUrl`,`scratch_name`,`time`) VALUES (?,?,nullif(?, 0),?,?,?,?,?)"

        // Bind positions 1 to 8 must follow the column order in createQuery; any null field binds
        // NULL.
        override fun bind(statement: SQLiteStatement, entity: SB3SaveRecord) {
            entity.userId?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
            entity.saveUrl?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
            entity.id?.let { statement.bindLong(3, it) } ?: statement.bindNull(3)
            entity.httpUrl?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
            // saveType is a non-null Int, so it is always bound and widened to a long.
            statement.bindLong(5, entity.saveType.toLong())
            entity.screenUrl?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
            entity.scratchName?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
            entity.time?.let { statement.bindLong(8, it) } ?: statement.bindNull(8)
        }
    }

    /**
     * The flags are read-only false and in-transaction true; insertAndReturnId gives back the new
     * rowid.
     */
    override suspend fun insert(record: SB3SaveRecord): Long =
        performSuspending(__db, false, true) { connection -> __insertAdapterOfSB3SaveRecord.insertAndReturnId(connection, record) }

    /**
     * The flags are read-only true and in-transaction false; the statement is closed by use when
     * the block ends.
     */
    override suspend fun getScratchesByChild(childId: String): List<SB3SaveRecord> =
        performSuspending(__db, true, false) { connection ->
            connection.prepare("SELECT * FROM sb3_save_record WHERE userId = ? ORDER BY time DESC").use { stmt ->
                stmt.bindText(1, childId)
                // Each column index is found by name once, before any row is read; a missing
                // column throws. scratch_name is the stored name of scratchName.
                val userId = getColumnIndexOrThrow(stmt, "userId")
                val saveUrl = getColumnIndexOrThrow(stmt, "saveUrl")
                val id = getColumnIndexOrThrow(stmt, "id")
                val httpUrl = getColumnIndexOrThrow(stmt, "httpUrl")
                val saveType = getColumnIndexOrThrow(stmt, "saveType")
                val screenUrl = getColumnIndexOrThrow(stmt, "screenUrl")
                val scratchName = getColumnIndexOrThrow(stmt, "scratch_name")
                val time = getColumnIndexOrThrow(stmt, "time")
                val result = ArrayList<SB3SaveRecord>()
                // step() returns false once the rows run out, so a child with no saves gets an
                // empty list.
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
                // This list is the value that performSuspending returns to the caller.
                result
            }
        }
}

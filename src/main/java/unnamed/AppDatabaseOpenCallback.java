/*
 * Room open delegate for a three-table SQLite schema at version 3. createAllTables builds the
 * tables, the unique index and room_master_table; dropAllTables removes the three entity tables;
 * onValidateSchema compares the live schema against hard-coded expectations. Room calls these
 * hooks, and the only state kept is the database reference, which onOpen uses to set up
 * invalidation tracking. dropFtsSyncTriggers does not depend on the other hooks and removes
 * triggers by name prefix on whatever connection it is given.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.melvitec.metis.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.StringsKt;

public final class AppDatabaseOpenCallback extends RoomOpenDelegate {
    public final AppDatabase_Impl database;

    public AppDatabaseOpenCallback(AppDatabase_Impl database) {
        // Version 3 and two hash strings go to Room. The first hash is the same string
        // createAllTables stores in room_master_table, so keep the two identical; Room compares
        // the stored value with this one when it opens the database.
        super(3, "39c2f861f0c314fbd51a66273dd36d34", "8b095dc89bcc60ff7d91a0d1650584b7");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection db) {
        // Every CREATE uses IF NOT EXISTS, so running this on a database that already has some of
        // these tables leaves those tables as they are instead of failing.
        SQLite.execSQL(
                db,
                "CREATE TABLE IF NOT EXISTS `sb3_save_record` (`userId` TEXT, `saveUrl` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `httpUrl` TEXT, `saveType` INTEGER NOT NULL, `screenUrl` TEXT, `scratch_name` TEXT, `time` INTEGER)");
        SQLite.execSQL(
                db,
                "CREATE TABLE IF NOT EXISTS `CheckinEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT NOT NULL, `time` INTEGER NOT NULL)");
        SQLite.execSQL(
                db,
                "CREATE TABLE IF NOT EXISTS `ArtworkLikeRecordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT NOT NULL, `artworkId` TEXT NOT NULL, `createTimestamp` INTEGER NOT NULL, `updateTimestamp` INTEGER NOT NULL)");
        // The unique index on (userId, artworkId) makes a second like row for the same user and
        // artwork fail with a constraint error. onValidateSchema expects this exact index name and
        // column order.
        SQLite.execSQL(
                db,
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_ArtworkLikeRecordEntity_userId_artworkId` ON `ArtworkLikeRecordEntity` (`userId`, `artworkId`)");
        SQLite.execSQL(
                db,
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one identity row, because a repeat
        // call overwrites that row instead of adding another.
        SQLite.execSQL(
                db,
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '39c2f861f0c314fbd51a66273dd36d34')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection db) {
        // Only the three entity tables are dropped and room_master_table stays; SQLite drops the
        // unique index together with its table.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `sb3_save_record`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `CheckinEntity`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `ArtworkLikeRecordEntity`");
    }

    @Override
    public final void onCreate(SQLiteConnection db) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection db) {
    }

    @Override
    public final void onOpen(SQLiteConnection db) {
        // Room's own set-up of the invalidation tracker on this connection: on a writable
        // connection it sets temp_store and recursive_triggers and creates an empty
        // room_table_modification_log (a TEMP table unless the tracker says otherwise).
        database.initInvalidationTracker(db);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection db) {
    }

    /**
     * Drops every trigger whose name starts with room_fts_content_sync_ and leaves all other
     * triggers. All names are read and the statement is closed before any DROP runs, so no DDL
     * executes while the query over sqlite_master is still open.
     */
    public final void dropFtsSyncTriggers(SQLiteConnection db) {
        ArrayList triggers = new ArrayList();
        SQLiteStatement statement = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggers.add(statement.getText(0));
            }
        } catch (Throwable th) {
            // On failure the statement is still closed; an error thrown by close is attached to th
            // as suppressed, and th is rethrown.
            AutoCloseableKt.closeFinally(statement, th);
            throw th;
        }
        AutoCloseableKt.closeFinally(statement, null);
        ListIterator it = triggers.listIterator(0);
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            String str = (String) it.next();
            // The prefix match is case-sensitive. For example,
            // room_fts_content_sync_notes_BEFORE_UPDATE is dropped, while
            // Room_fts_content_sync_notes is kept.
            if (StringsKt.startsWith(str, "room_fts_content_sync_", false)) {
                SQLite.execSQL(db, "DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        // Each column takes (name, type, not-null flag, primary-key position, default, 1). Here id
        // has position 1 and not-null false, which matches the DDL, where INTEGER PRIMARY KEY has
        // no NOT NULL; saveType is the only not-null column in this table.
        HashMap hashMap = new HashMap(8);
        hashMap.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        hashMap.put("saveUrl", new TableInfo.Column("saveUrl", "TEXT", false, 0, null, 1));
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        hashMap.put("httpUrl", new TableInfo.Column("httpUrl", "TEXT", false, 0, null, 1));
        hashMap.put("saveType", new TableInfo.Column("saveType", "INTEGER", true, 0, null, 1));
        hashMap.put("screenUrl", new TableInfo.Column("screenUrl", "TEXT", false, 0, null, 1));
        hashMap.put("scratch_name", new TableInfo.Column("scratch_name", "TEXT", false, 0, null, 1));
        hashMap.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        // Empty sets: this table declares neither foreign keys nor indices.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo expectedRecords = new TableInfo("sb3_save_record", hashMap, hashSet, hashSet2);
        TableInfo foundRecords = TableInfo.read(db, "sb3_save_record");
        // Tables are checked in order and the first mismatch returns at once, so the message shows
        // one table's expected and found descriptions and the later tables go unchecked.
        if (!expectedRecords.equals(foundRecords)) {
            return new RoomOpenDelegate.ValidationResult(
                    false,
                    "sb3_save_record(com.melvitec.metis.database.entity.SB3SaveRecord).\n Expected:\n" + expectedRecords + "\n Found:\n" + foundRecords);
        }
        HashMap hashMap2 = new HashMap(3);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        hashMap2.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        hashMap2.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo expectedCheckins = new TableInfo("CheckinEntity", hashMap2, hashSet3, hashSet4);
        TableInfo foundCheckins = TableInfo.read(db, "CheckinEntity");
        if (!expectedCheckins.equals(foundCheckins)) {
            return new RoomOpenDelegate.ValidationResult(
                    false,
                    "CheckinEntity(com.melvitec.metis.database.entity.CheckinEntity).\n Expected:\n" + expectedCheckins
                            + "\n Found:\n" + foundCheckins);
        }
        HashMap hashMap3 = new HashMap(5);
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        hashMap3.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        hashMap3.put("artworkId", new TableInfo.Column("artworkId", "TEXT", true, 0, null, 1));
        hashMap3.put("createTimestamp", new TableInfo.Column("createTimestamp", "INTEGER", true, 0, null, 1));
        hashMap3.put("updateTimestamp", new TableInfo.Column("updateTimestamp", "INTEGER", true, 0, null, 1));
        HashSet hashSet5 = new HashSet(0);
        // Columns and sort orders line up by position (userId ASC, then artworkId ASC), in the
        // same order as the CREATE UNIQUE INDEX statement.
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(
                new TableInfo.Index("index_ArtworkLikeRecordEntity_userId_artworkId", true, Arrays.asList("userId", "artworkId"), Arrays.asList("ASC", "ASC")));
        TableInfo expectedLikes = new TableInfo("ArtworkLikeRecordEntity", hashMap3, hashSet5, hashSet6);
        TableInfo foundLikes = TableInfo.read(db, "ArtworkLikeRecordEntity");
        if (!expectedLikes.equals(foundLikes)) {
            return new RoomOpenDelegate.ValidationResult(
                    false,
                    "ArtworkLikeRecordEntity(com.melvitec.metis.database.entity.ArtworkLikeRecordEntity).\n Expected:\n" + expectedLikes
                            + "\n Found:\n" + foundLikes);
        }
        // Reached only when all three tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}

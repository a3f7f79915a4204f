package unnamed;

import com.melvitec.metis.database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.builders.ListBuilder;

/**
 * Creates, drops, opens and validates the three entity tables of AppDatabase_Impl.
 */
public final class AppDatabaseOpenCallback extends FontRequestResult {
    public final AppDatabase_Impl database;

    public AppDatabaseOpenCallback(AppDatabase_Impl database) {
        this.database = database;
        // The first hash must equal the identity_hash written to room_master_table in
        // createAllTables. Change both together whenever the schema changes.
        super(3, "39c2f861f0c314fbd51a66273dd36d34", "8b953f8c93da3dc735165a690ca6b5b1");
    }

    @Override
    public final void createAllTables(SupportDatabase db) {
        // IF NOT EXISTS lets creation rerun on a database where some tables already exist.
        ActivityThreadHelper.execSql(
                db,
                "CREATE TABLE IF NOT EXISTS `sb3_save_record` (`userId` TEXT, `saveUrl` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `httpUrl` TEXT, `saveType` INTEGER NOT NULL, `screenUrl` TEXT, `scratch_name` TEXT, `time` INTEGER)");
        ActivityThreadHelper.execSql(
                db,
                "CREATE TABLE IF NOT EXISTS `CheckinEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT NOT NULL, `time` INTEGER NOT NULL)");
        ActivityThreadHelper.execSql(
                db,
                "CREATE TABLE IF NOT EXISTS `ArtworkLikeRecordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT NOT NULL, `artworkId` TEXT NOT NULL, `createTimestamp` INTEGER NOT NULL, `updateTimestamp` INTEGER NOT NULL)");
        // Allows at most one like row per (userId, artworkId) pair. A duplicate insert violates
        // the index.
        ActivityThreadHelper.execSql(
                db,
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_ArtworkLikeRecordEntity_userId_artworkId` ON `ArtworkLikeRecordEntity` (`userId`, `artworkId`)");
        ActivityThreadHelper.execSql(
                db,
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps a single row. OR REPLACE overwrites its hash instead of adding a
        // second row.
        ActivityThreadHelper.execSql(
                db,
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '39c2f861f0c314fbd51a66273dd36d34')");
    }

    @Override
    public final void dropAllTables(SupportDatabase db) {
        // Only the entity tables are dropped; room_master_table stays.
        ActivityThreadHelper.execSql(db, "DROP TABLE IF EXISTS `sb3_save_record`");
        ActivityThreadHelper.execSql(db, "DROP TABLE IF EXISTS `CheckinEntity`");
        ActivityThreadHelper.execSql(db, "DROP TABLE IF EXISTS `ArtworkLikeRecordEntity`");
    }

    @Override
    public final void onPreMigrate(SupportDatabase db) {
    }

    @Override
    public final void onOpen(SupportDatabase db) {
        androidx.room.b roomDatabase = this.database;
        androidx.room.a tracker = roomDatabase.d();
        androidx.room.c trackerImpl = tracker.b;
        // A nonzero query_only means this connection cannot write, so the tracking setup below is
        // skipped. The statement is closed on both paths. On failure, the original throwable is
        // passed along and rethrown.
        SupportStatement statement = db.prepare("PRAGMA query_only");
        boolean queryOnly;
        try {
            statement.step();
            queryOnly = statement.getLong(0) != 0;
        } catch (Throwable th) {
            CloseHelper.closeFinally(statement, th);
            throw th;
        }
        CloseHelper.closeFinally(statement, null);
        // Invalidation tracking tables can only be set up on a writable connection
        if (!queryOnly) {
            ActivityThreadHelper.execSql(db, "PRAGMA temp_store = MEMORY");
            // With recursive triggers on, delete triggers also fire for rows removed by REPLACE
            // conflict resolution.
            ActivityThreadHelper.execSql(db, "PRAGMA recursive_triggers = 1");
            // Dropping first means every open starts with an empty modification log.
            ActivityThreadHelper.execSql(db, "DROP TABLE IF EXISTS room_table_modification_log");
            // When c is set, the log is a TEMP table. Otherwise "TEMP" is stripped and an ordinary
            // table is created.
            if (trackerImpl.c) {
                ActivityThreadHelper.execSql(
                        db,
                        "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                ActivityThreadHelper.execSql(
                        db,
                        StringUtils.replace(
                                "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)",
                                "TEMP",
                                ""));
            }
            // Set under its lock, and only after the log table exists.
            GuardedFlag initialized = trackerImpl.g;
            ReentrantLock reentrantLock = (ReentrantLock) initialized.lock;
            reentrantLock.lock();
            try {
                initialized.value = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        // Empty block: it only waits for any thread holding the tracker.g monitor to release it.
        synchronized (tracker.g) {
        }
    }

    @Override
    public final void onPostMigrate(SupportDatabase db) {
    }

    @Override
    public final void dropFtsSyncTriggers(SupportDatabase db) {
        // All names are read and the statement is closed before any DROP runs, so no cursor stays
        // open while the schema changes.
        ListBuilder triggers = CollectionUtils.newListBuilder();
        SupportStatement statement = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggers.add(statement.getText(0));
            }
        } catch (Throwable th) {
            CloseHelper.closeFinally(statement, th);
            throw th;
        }
        CloseHelper.closeFinally(statement, null);
        ListIterator it = triggers.build().listIterator(0);
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            String str = (String) it.next();
            // Only triggers with the room_fts_content_sync_ prefix are dropped. Others are left
            // alone.
            if (StringUtils.startsWith(str, "room_fts_content_sync_", false)) {
                ActivityThreadHelper.execSql(db, "DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    @Override
    public final MenuPresenter onValidateSchema(SupportDatabase db) {
        // Must mirror the DDL in createAllTables. notNull is true exactly where a column is NOT
        // NULL, and id is the only column with a nonzero fourth argument.
        HashMap hashMap = new HashMap(8);
        hashMap.put("userId", new ColumnSpec("userId", "TEXT", false, 0, null, 1));
        hashMap.put("saveUrl", new ColumnSpec("saveUrl", "TEXT", false, 0, null, 1));
        hashMap.put("id", new ColumnSpec("id", "INTEGER", false, 1, null, 1));
        hashMap.put("httpUrl", new ColumnSpec("httpUrl", "TEXT", false, 0, null, 1));
        hashMap.put("saveType", new ColumnSpec("saveType", "INTEGER", true, 0, null, 1));
        hashMap.put("screenUrl", new ColumnSpec("screenUrl", "TEXT", false, 0, null, 1));
        hashMap.put("scratch_name", new ColumnSpec("scratch_name", "TEXT", false, 0, null, 1));
        hashMap.put("time", new ColumnSpec("time", "INTEGER", false, 0, null, 1));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableSpec expectedRecords = new TableSpec("sb3_save_record", hashMap, hashSet, hashSet2);
        TableSpec foundRecords = TableSpec.read(db, "sb3_save_record");
        // Validation stops at the first mismatch, and later tables are not checked. The result
        // carries false and a message with both specs.
        if (!expectedRecords.equals(foundRecords)) {
            return new MenuPresenter(
                    false,
                    "sb3_save_record(com.melvitec.metis.database.entity.SB3SaveRecord).\n Expected:\n" + expectedRecords + "\n Found:\n" + foundRecords);
        }
        HashMap hashMap2 = new HashMap(3);
        hashMap2.put("id", new ColumnSpec("id", "INTEGER", false, 1, null, 1));
        hashMap2.put("userId", new ColumnSpec("userId", "TEXT", true, 0, null, 1));
        hashMap2.put("time", new ColumnSpec("time", "INTEGER", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableSpec expectedCheckins = new TableSpec("CheckinEntity", hashMap2, hashSet3, hashSet4);
        TableSpec foundCheckins = TableSpec.read(db, "CheckinEntity");
        if (!expectedCheckins.equals(foundCheckins)) {
            return new MenuPresenter(
                    false,
                    "CheckinEntity(com.melvitec.metis.database.entity.CheckinEntity).\n Expected:\n" + expectedCheckins
                            + "\n Found:\n" + foundCheckins);
        }
        HashMap hashMap3 = new HashMap(5);
        hashMap3.put("id", new ColumnSpec("id", "INTEGER", false, 1, null, 1));
        hashMap3.put("userId", new ColumnSpec("userId", "TEXT", true, 0, null, 1));
        hashMap3.put("artworkId", new ColumnSpec("artworkId", "TEXT", true, 0, null, 1));
        hashMap3.put("createTimestamp", new ColumnSpec("createTimestamp", "INTEGER", true, 0, null, 1));
        hashMap3.put("updateTimestamp", new ColumnSpec("updateTimestamp", "INTEGER", true, 0, null, 1));
        HashSet hashSet5 = new HashSet(0);
        // Must match the unique index in createAllTables: same name, unique, columns in the order
        // userId, artworkId.
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(
                new IndexSpec("index_ArtworkLikeRecordEntity_userId_artworkId", true, Arrays.asList("userId", "artworkId"), Arrays.asList("ASC", "ASC")));
        TableSpec expectedLikes = new TableSpec("ArtworkLikeRecordEntity", hashMap3, hashSet5, hashSet6);
        TableSpec foundLikes = TableSpec.read(db, "ArtworkLikeRecordEntity");
        if (!expectedLikes.equals(foundLikes)) {
            return new MenuPresenter(
                    false,
                    "ArtworkLikeRecordEntity(com.melvitec.metis.database.entity.ArtworkLikeRecordEntity).\n Expected:\n" + expectedLikes
                            + "\n Found:\n" + foundLikes);
        }
        // Reached only when all three tables match.
        return new MenuPresenter(true, null);
    }
}

package com.melvitec.metis.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.melvitec.metis.database.dao.ArtworkLikeDao
import com.melvitec.metis.database.dao.BannerDao
import com.melvitec.metis.database.dao.SB3SaveRecordDao
import com.melvitec.metis.database.entity.ArtworkLikeRecordEntity
import com.melvitec.metis.database.entity.CheckinEntity
import com.melvitec.metis.database.entity.SB3SaveRecord

/**
 * Room checks each migrated table against its entity, so the SQL in these migrations must match
 * the entity columns, types and nullability exactly.
 */
// The schema of the committed AppDatabase_Impl (AppDatabaseOpenCallback: version 3, its identity hash).
@Database(entities = [SB3SaveRecord::class, CheckinEntity::class, ArtworkLikeRecordEntity::class], version = 3, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun artworkLikeRecordDao(): ArtworkLikeDao
    abstract fun bannerDao(): BannerDao
    abstract fun sb3SaveRecordDao(): SB3SaveRecordDao

    companion object {
        // 单例实例
        @Volatile
        @JvmField
        var instance: AppDatabase? = null

        /** The one database of the app (file app.db), opened on first use with both migrations. */
        @JvmStatic
        fun getDatabase(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app.db")
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                    .build()
                    .also { instance = it }
            }

        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // 建表：按数据库原生语法编写
                db.execSQL("""
            CREATE TABLE IF NOT EXISTS Banner (
                id TEXT NOT NULL PRIMARY KEY,
                title TEXT,
                bannerPath TEXT,
                bannerUrl TEXT,
                sort INTEGER NOT NULL,
                bannerStyle TEXT,
                showLocation TEXT,
                linkType TEXT,
                linkExtra TEXT,
                isEnable INTEGER NOT NULL,
                updateTime INTEGER NOT NULL
            )
        """)
            }
        }

        // 重要：id 主键应显式 NOT NULL
        @JvmField
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            // Adds ArtworkLikeRecordEntity at version 3, as AppDatabaseOpenCallback creates it. IF NOT
            // EXISTS keeps this from failing where the table already exists.
            override fun migrate(db: SupportSQLiteDatabase) {
                // 建表：按数据库原生语法编写
                db.execSQL("""
            CREATE TABLE IF NOT EXISTS ArtworkLikeRecordEntity (
                id INTEGER PRIMARY KEY AUTOINCREMENT,
                userId TEXT NOT NULL,
                artworkId TEXT NOT NULL,
                createTimestamp INTEGER NOT NULL,
                updateTimestamp INTEGER NOT NULL
            )
        """)
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_ArtworkLikeRecordEntity_userId_artworkId ON ArtworkLikeRecordEntity (userId, artworkId)")
            }
        }
    }
}

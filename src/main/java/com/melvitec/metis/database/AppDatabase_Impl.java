/*
 * Room database implementation: it supplies the open delegate, an invalidation tracker over three
 * tables, empty type-converter, auto-migration-spec and auto-migration collections, and lazily
 * built DAO instances. Each DAO accessor checks a volatile field, then re-checks it under a lock
 * on this database, so one instance per DAO is created and then shared by every caller. The table
 * list in createInvalidationTracker and the one in clearAllTables name the same three tables and
 * must be kept in step.
 */
package com.melvitec.metis.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.melvitec.metis.database.dao.ArtworkLikeDao;
import com.melvitec.metis.database.dao.ArtworkLikeDao_Impl;
import com.melvitec.metis.database.dao.BannerDao;
import com.melvitec.metis.database.dao.BannerDao_Impl;
import com.melvitec.metis.database.dao.CheckinDao;
import com.melvitec.metis.database.dao.SB3SaveRecordDao;
import com.melvitec.metis.database.dao.SB3SaveRecordDao_Impl;

import unnamed.AppDatabaseOpenCallback;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the write made inside the synchronized block is seen by the unlocked null
   * check at the top of the accessor.
   */
  public volatile ArtworkLikeDao artworkLikeRecordDao;

  /**
   * Holds the instance returned by bannerDao(); it follows the same lazy, volatile pattern as the
   * other two DAO fields.
   */
  public volatile BannerDao checkinDao;

  public volatile SB3SaveRecordDao sb3SaveRecordDao;

  @Override
  @NonNull
  protected final RoomOpenDelegate createOpenDelegate() {
    // Passes this database so the callback can reach it once a connection is opened.
    return new AppDatabaseOpenCallback(this);
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // The two empty maps mean there are no shadow tables and no views. The trailing names are the
    // tables whose changes the tracker watches.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "sb3_save_record","CheckinEntity","ArtworkLikeRecordEntity");
  }

  /** Room's set-up of the invalidation tracker on a connection just opened (AppDatabaseOpenCallback.onOpen). */
  public final void initInvalidationTracker(@NonNull SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public final void clearAllTables() {
    // The false argument is Room's has-foreign-keys flag. The tables listed are the same three the
    // tracker watches.
    performClear(false, "sb3_save_record", "CheckinEntity", "ArtworkLikeRecordEntity");
  }

  @Override
  @NonNull
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters it needs; every list is empty, so no
    // converter instances have to be supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BannerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CheckinDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ArtworkLikeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SB3SaveRecordDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new empty set each call: no auto-migration specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The supplied spec map is ignored and an empty list returned, so no auto migrations run.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final ArtworkLikeDao artworkLikeRecordDao() {
    // Fast path with no locking once the DAO exists.
    if (artworkLikeRecordDao != null) {
      return artworkLikeRecordDao;
    } else {
      synchronized(this) {
        // Re-check under the lock: two threads can both see null at the outer check, and only the
        // first to enter should construct the DAO.
        if(artworkLikeRecordDao == null) {
          artworkLikeRecordDao = new ArtworkLikeDao_Impl(this);
        }
        return artworkLikeRecordDao;
      }
    }
  }

  @Override
  public final BannerDao bannerDao() {
    if (checkinDao != null) {
      return checkinDao;
    } else {
      synchronized(this) {
        // Same double-checked construction as artworkLikeRecordDao(), stored in the checkinDao
        // field.
        if(checkinDao == null) {
          checkinDao = new BannerDao_Impl(this);
        }
        return checkinDao;
      }
    }
  }

  @Override
  public final SB3SaveRecordDao sb3SaveRecordDao() {
    if (sb3SaveRecordDao != null) {
      return sb3SaveRecordDao;
    } else {
      synchronized(this) {
        // Same double-checked construction; the DAO receives this database as its owner.
        if(sb3SaveRecordDao == null) {
          sb3SaveRecordDao = new SB3SaveRecordDao_Impl(this);
        }
        return sb3SaveRecordDao;
      }
    }
  }
}

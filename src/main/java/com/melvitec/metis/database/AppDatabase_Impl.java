package com.melvitec.metis.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppDatabaseOpenCallback;
import unnamed.ArtworkLikeDao;
import unnamed.BannerDao;
import unnamed.CheckinDao;
import unnamed.DatabaseOpenDelegate;

/**
 * Room database implementation. Each DAO is created lazily, at most once per instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that a DAO published by one thread is seen fully constructed by threads that read
   * it without the lock.
   */
  public volatile ArtworkLikeDao artworkLikeRecordDao;

  public volatile BannerDao checkinDao;

  @Override
  @NonNull
  public final DatabaseOpenDelegate createOpenHelper() {
    return new AppDatabaseOpenCallback(this);
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // Tracks changes on these three tables. Both maps are empty, so no shadow tables or views take
    // part.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "sb3_save_record","CheckinEntity","ArtworkLikeRecordEntity");
  }

  @Override
  @NonNull
  public final Map getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so none requires a type converter instance.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BannerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CheckinDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ArtworkLikeDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final List getAutoMigrations(@NonNull final LinkedHashMap autoMigrationSpecs) {
    final List<Object> _autoMigrations = new ArrayList<Object>();
    return _autoMigrations;
  }

  @Override
  public final ArtworkLikeDao artworkLikeRecordDao() {
    if (artworkLikeRecordDao != null) {
      return artworkLikeRecordDao;
    } else {
      // The second null check under the lock stops two racing threads from building two DAOs. Both
      // getters lock on this, so they also serialize with each other.
      synchronized(this) {
        if(artworkLikeRecordDao == null) {
          artworkLikeRecordDao = new ArtworkLikeDao(this);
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
        if(checkinDao == null) {
          checkinDao = new BannerDao(0, this);
        }
        return checkinDao;
      }
    }
  }
}

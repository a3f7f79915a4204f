/*
 * Holds one shared ArtworkLikeDao taken from the app database, and offers two calls in coroutine
 * style. Each call builds a block object from its arguments, then passes it with
 * CoroutineDispatchers.background and the caller's continuation to kotlinx.coroutines.a.m,
 * returning that call's result.
 */
package com.melvitec.metis.database.repository;

import android.app.Application;

import unnamed.AppContext;
import unnamed.ArtworkLikeDao;
import unnamed.ArtworkLikeRecordEntity;
import unnamed.ContinuationHandle;
import unnamed.CoroutineDispatchers;
import unnamed.LoaderCallback;

public abstract class ArtworkLikeRecordRepository {
    public static final ArtworkLikeDao artworkLikeRecordDao;
    static {
        Application application = AppContext.getApplication();
        artworkLikeRecordDao = LoaderCallback.getDatabase(application).artworkLikeRecordDao();
    }
    public static Object insert(ArtworkLikeRecordEntity record, ContinuationHandle continuation) {
        return kotlinx.coroutines.a.m(CoroutineDispatchers.background,new ArtworkLikeRecordRepository$insert$2(record, null),continuation);
    }
    public static Object isArtworkLikedByUser(String artworkId, String userId, ContinuationHandle continuation) {
        return kotlinx.coroutines.a.m(CoroutineDispatchers.background,new ArtworkLikeRecordRepository$isArtworkLikedByUser$2(artworkId, userId, null),continuation);
    }
}

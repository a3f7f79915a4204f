/*
 * Exposes artwork-like records through suspend functions, each switching to Dispatchers.IO before
 * delegating to the DAO, which comes lazily from the shared AppDatabase instance.
 */
package com.melvitec.metis.database.repository

import com.melvitec.metis.database.AppDatabase
import com.melvitec.metis.database.dao.ArtworkLikeDao
import com.melvitec.metis.database.entity.ArtworkLikeRecordEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppContext

object ArtworkLikeRecordRepository {
    /**
     * Resolved on first access, so the application context must be available before either
     * function runs.
     */
    private val artworkLikeRecordDao: ArtworkLikeDao by lazy { AppDatabase.getDatabase(AppContext.getApplication()).artworkLikeRecordDao() }

    // Room 会在 IO 线程执行
    suspend fun insert(item: ArtworkLikeRecordEntity) {
        withContext(Dispatchers.IO) {
            artworkLikeRecordDao.insert(item)
        }
    }

    suspend fun isArtworkLikedByUser(userId: String, artworkId: String): Boolean {
        return withContext(Dispatchers.IO) {
            artworkLikeRecordDao.isArtworkLikedByUser(userId, artworkId)
        }
    }

}

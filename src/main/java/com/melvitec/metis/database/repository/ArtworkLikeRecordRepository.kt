package com.melvitec.metis.database.repository

import unnamed.ArtworkLikeDao
import unnamed.ArtworkLikeRecordEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArtworkLikeRecordRepository(private val artworkLikeRecordDao: ArtworkLikeDao) {

    // Room 会在 IO 线程执行
    suspend fun insert(item: ArtworkLikeRecordEntity) {
        // Callers may be on the main thread, and the insert still runs on the IO pool.
        withContext(Dispatchers.IO) {
            artworkLikeRecordDao.insert(item)
        }
    }

    suspend fun isArtworkLikedByUser(userId: String, artworkId: String): Boolean {
        // Suspends until the DAO query returns on the IO pool.
        return withContext(Dispatchers.IO) {
            artworkLikeRecordDao.isArtworkLikedByUser(userId, artworkId)
        }
    }

}

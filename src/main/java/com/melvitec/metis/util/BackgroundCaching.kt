/*
 * Runs VideoCacheManager.cacheVideo for one URL and logs any Exception it throws instead of
 * passing it on.
 */
package com.melvitec.metis.util

import android.util.Log

// 后台缓存视频
internal suspend fun cacheVideoInBackground(videoCacheManager: VideoCacheManager, videoUrl: String) {
    try {
        VideoCacheManager.cacheVideo(videoCacheManager, videoUrl)
    } catch (e: Exception) {
        Log.e("VideoCacheManager", "后台缓存视频失败: $videoUrl", e)
    }
}

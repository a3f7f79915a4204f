/*
 * Caches remote videos as files under the app cache directory in "video_cache", one file per URL
 * hash. getPlayUri returns a file Uri when a non-empty cached copy exists. Otherwise it returns
 * the network Uri and starts a background coroutine in the manager's IO scope. cacheVideo
 * downloads with OkHttp into a ".tmp" file and renames it to the final name only after copying
 * ends. The copy loop stops early when the scope's Job is no longer active.
 */
package com.melvitec.metis.util;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import unnamed.AppContext;

public final class VideoCacheManager {

    /**
     * Volatile so that a value written by one thread is visible to every other thread that reads
     * it.
     */
    @Nullable
    public static volatile VideoCacheManager instance;

    @NotNull
    public final File cacheDir;

    @NotNull
    public final OkHttpClient httpClient;

    @NotNull
    public final CoroutineScope scope;

    @NotNull
    public static final Object lock = new Object();

    public VideoCacheManager(@NotNull Context context) {
        this.cacheDir = new File(context.getCacheDir(), "video_cache");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        this.httpClient = builder.connectTimeout(30L, timeUnit).readTimeout(30L, timeUnit).build();
        // Gives the scope its own Job, which the copy loop in cacheVideo polls, so cancelling this
        // scope stops in-progress copies.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(JobKt.Job(null)));
        if (this.cacheDir.exists()) {
            return;
        }
        // Only runs when the directory is missing, and the mkdirs result is not checked.
        this.cacheDir.mkdirs();
    }

    /**
     * Static synchronized locks on the class, so only one download runs at a time across all
     * instances. Callers must be off the main thread because execute() blocks.
     */
    public static final synchronized void cacheVideo(VideoCacheManager videoCacheManager, String videoUrl) {
        final File cacheFile = videoCacheManager.getCacheFile(videoUrl);
        // For a URL whose hash is 97, this is "video_97.mp4.tmp", next to "video_97.mp4".
        File file = new File(videoCacheManager.cacheDir, cacheFile.getName() + ".tmp");
        if (file.exists()) {
            // Removes a partial file left by an earlier interrupted download before anything else.
            file.delete();
        }
        // A zero-length cache file counts as missing and is downloaded again.
        if (cacheFile.exists() && cacheFile.length() > 0) {
            return;
        }
        try {
            Request request = new Request.Builder().url(videoUrl).build();
            Response response = videoCacheManager.httpClient.newCall(request).execute();
            try {
                if (!response.isSuccessful()) {
                    Log.e("VideoCacheManager", "视频下载失败: " + response);
                } else {
                    ResponseBody body = response.body();
                    if (body != null) {
                        InputStream byteStream = body.byteStream();
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            byte[] bArr = new byte[8192];
                            while (true) {
                                CoroutineScope coroutineScope = videoCacheManager.scope;
                                Job job = coroutineScope.getCoroutineContext().get(Job.Key);
                                // Stop copying once the scope's job is no longer active
                                if (job != null ? !job.isActive() : false) {
                                    break;
                                }
                                int read = byteStream.read(bArr);
                                if (read == -1) {
                                    break;
                                } else {
                                    fileOutputStream.write(bArr, 0, read);
                                }
                            }
                            byteStream.close();
                        } finally {
                            fileOutputStream.close();
                        }
                        // The temporary file becomes the cached file only after copying ends
                        if (file.exists()) {
                            file.renameTo(cacheFile);
                            Log.d("VideoCacheManager", "视频缓存完成: " + cacheFile.getAbsolutePath());
                        } else {
                            Log.d("VideoCacheManager", "视频缓存失败: " + cacheFile.getAbsolutePath());
                        }
                    } else {
                        Log.d("VideoCacheManager", "视频缓存失败: " + cacheFile.getAbsolutePath());
                    }
                }
            } catch (Throwable th) {
                AppContext.closeFinally(response, th);
                throw th;
            }
            // Closes the response on the normal path; the catch above handles it when an error is
            // thrown.
            response.close();
        } catch (IOException e) {
            // Deletes the partial temp file so the next call starts clean; this also covers errors
            // rethrown from the inner block.
            if (file.exists()) {
                file.delete();
            }
            Log.e("VideoCacheManager", "视频缓存IO异常: ".concat(videoUrl), e);
        } catch (Exception e2) {
            if (file.exists()) {
                file.delete();
            }
            Log.e("VideoCacheManager", "视频缓存异常: ".concat(videoUrl), e2);
        }
    }

    public final File getCacheFile(String videoUrl) {
        // Uses String.hashCode, so "a" (hash 97) maps to video_97.mp4. Negative hashes give names
        // like video_-5.mp4, and two URLs with equal hashes share one file.
        return new File(this.cacheDir, "video_" + videoUrl.hashCode() + ".mp4");
    }

    @NotNull
    public final Uri getPlayUri(@NotNull String videoUrl) {
        videoUrl.getClass();
        File cacheFile = getCacheFile(videoUrl);
        // The same non-empty test as cacheVideo, so both agree on when a copy counts as cached.
        if (cacheFile.exists() && cacheFile.length() > 0) {
            Log.d("VideoCacheManager", "使用已缓存的视频文件: " + cacheFile.getAbsolutePath());
            return Uri.fromFile(cacheFile);
        }
        Log.d("VideoCacheManager", "使用网络地址并启动缓存: ".concat(videoUrl));
        // Does not wait for the download, so playback streams from the network while caching runs,
        // and each uncached request starts another coroutine.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> BackgroundCachingKt.cacheVideoInBackground(this, videoUrl, cont));
        return Uri.parse(videoUrl);
    }
}

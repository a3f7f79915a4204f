/*
 * Checks the level, logs the request line, then its headers and a small body if the level allows,
 * passes the call on while timing it, and logs the answer the same way before returning it
 * unchanged.
 */
package com.melvitec.metis.http.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each call to logcat (tag OkHttp) at the chosen level: the request and answer lines
 * (BASIC), their headers too (HEADERS), and their bodies too (BODY, the answer's first megabyte).
 */
public final class HttpLoggingInterceptor implements Interceptor {
    private static final String TAG = "OkHttp";

    /**
     * Volatile, so a level set on one thread is seen by calls already running on other threads.
     */
    public volatile Level level = Level.NONE;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // At NONE the call goes through with no logging or timing.
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        if (level.compareTo(Level.HEADERS) >= 0) {
            Log.d(TAG, request.headers().toString());
        }
        if (level == Level.BODY && request.body() != null) {
            long length = request.body().contentLength();
            // An unknown length (-1) or more than 4096 bytes logs only the size, for example
            // "(-1-byte body)", and the body is never read.
            if (length < 0 || length > 4096) {
                Log.d(TAG, "(" + length + "-byte body)");
            } else {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                Log.d(TAG, buffer.readUtf8());
            }
        }
        // The time covers only proceed, so it is the network plus any later interceptors, not this
        // logging.
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
        if (level.compareTo(Level.HEADERS) >= 0) {
            Log.d(TAG, response.headers().toString());
        }
        if (level == Level.BODY && response.body() != null) {
            // peekBody copies at most 1 << 20 = 1048576 bytes without consuming them, so the
            // caller can still read the whole body.
            Log.d(TAG, response.peekBody(1 << 20).string());
        }
        return response;
    }

/**
 * The declaration order is what compareTo uses, so HEADERS and BODY both pass the >= HEADERS
 * checks.
 */
public enum Level {
  NONE,
  BASIC,
  HEADERS,
  BODY;

}
}

/*
 * Runs block when the LiveData becomes active and emits its Result, logging any thrown Exception
 * and emitting it as a failure.
 */
package com.melvitec.metis.http

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

fun <T> liveDataFire(block: suspend () -> Result<T>): LiveData<Result<T>> = liveData {
    val result = try {
        block()
    } catch (e: Exception) {
        Log.e("LiveDataUtils", "fire $e")
        Result.failure<T>(e)
    }
    emit(result)//发射结果，否则LiveData不会有数据
}

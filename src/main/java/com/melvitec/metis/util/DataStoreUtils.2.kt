package com.melvitec.metis.util

import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import unnamed.DataStoreScope

/**
 * DataStore工具类
 */
object DataStoreUtils {
    /**
     * Exposed to Java as a static field. It stays null until assigned.
     */
    @JvmField
    var scope: DataStoreScope? = null

    /**
     * Returns only after the write has finished.
     */
    fun saveString(key: String, value: String) {
        saveSyncStringData(key, value)
    }

    fun readBooleanData(key: String, default: Boolean = false): Boolean {
        var value = default
        // Blocks the calling thread until the read finishes.
        runBlocking {
            async {
                // If the action leaves the value unchanged, the default is returned.
                var bool = ReadBooleanDataAction(value, key, default)
                bool.invoke()
                value = bool.value.value
            }.await()
        }
        return value
    }

    fun readStringData(key: String, default: String = ""): String {
        var value = default
        runBlocking {
            async {
                var bool = ReadStringDataAction(value, key, default)
                bool.invoke()
                value = bool.value.value
            }.await()
        }
        return value
    }

    fun saveSyncStringData(key: String, value: String) {
        // Blocks until the write completes, so a read right after sees the new value.
        runBlocking {
            async {
                var bool = SaveSyncStringDataAction(
                    key = key,
                    value = value
                )
                bool.invoke()
            }.await()
        }
    }

    fun saveSyncBooleanData(key: String, value: Boolean) {
        runBlocking {
            async {
                var bool = SaveSyncBooleanDataAction(
                    key = key,
                    value = value
                )
                bool.invoke()
            }.await()
        }
    }

    fun clearSync() {
        // Blocks until every stored entry is removed.
        runBlocking {
            async {
                var tt = ClearSyncAction()
                tt.invoke()
            }.await()
        }
    }

}

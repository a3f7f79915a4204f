package com.melvitec.metis.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * DataStore工具类
 */
object DataStoreUtils {

    /**
     * Must be assigned before any other member is used, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataStore: DataStore<Preferences>

    /**
     * The same store under the name App assigns. It stays null until assigned.
     */
    var scope: DataStore<Preferences>?
        get() = if (::dataStore.isInitialized) dataStore else null
        set(value) { dataStore = value!! }

    /**
     * Returns only after the write has finished.
     */
    fun saveString(key: String, value: String) {
        saveSyncStringData(key, value)
    }

    suspend fun saveStringData(key: String, value: String) {
        // edit suspends until the new value has been persisted.
        dataStore.edit { it[stringPreferencesKey(key)] = value }
    }

    // Blocks the calling thread until the value is written
    fun saveSyncStringData(key: String, value: String) {
        runBlocking { saveStringData(key, value) }
    }

    // Blocks until the first snapshot of the preferences is available
    fun readStringData(key: String, default: String = ""): String {
        var value: String = default
        runBlocking {
            // The predicate always returns true, so first takes the initial snapshot and stops
            // collecting; a missing key leaves the default in place.
            dataStore.data.first {
                value = it[stringPreferencesKey(key)] ?: default
                true
            }
        }
        return value
    }

    /** The form most callers (Kotlin and Java) use: [readStringData] with an empty default. */
    @JvmStatic
    fun readString(key: String): String = readStringData(key)

    /** Same as [readString]. */
    @JvmStatic
    fun getString(key: String): String = readStringData(key)

    /** Blocks until the value is written, like [saveSyncStringData]. */
    @JvmStatic
    fun saveSyncString(key: String, value: String) = saveSyncStringData(key, value)

    /** Same as [saveSyncString]. */
    @JvmStatic
    fun putString(key: String, value: String) = saveSyncStringData(key, value)

    suspend fun saveLongData(key: String, value: Long) {
        dataStore.edit {
            it[longPreferencesKey(key)] = value
        }
    }

    fun saveSyncLongData(key: String, value: Long) {
        runBlocking { saveLongData(key, value) }
    }

    suspend fun saveBooleanData(key: String, value: Boolean) {
        dataStore.edit {
            it[booleanPreferencesKey(key)] = value
        }
    }

    fun saveSyncBooleanData(key: String, value: Boolean) {
        runBlocking { saveBooleanData(key, value) }
    }

    // Blocks until the first snapshot of the preferences is available
    fun readBooleanData(key: String, default: Boolean = false): Boolean {
        var value: Boolean = default
        runBlocking {
            dataStore.data.first {
                value = it[booleanPreferencesKey(key)] ?: default
                true
            }
        }
        return value
    }

    fun clearSync() {
        // Removes every key in the store, whatever its type.
        runBlocking { dataStore.edit { it.clear() } }
    }
}

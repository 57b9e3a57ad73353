/*
 * Gives non-suspending code typed access to single entries of a Preferences DataStore by blocking
 * the calling thread until the store answers. Each getter takes one snapshot of the store's data
 * and falls back when the key is absent. put wraps one edit transaction.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Typed reads and writes of the settings store ("settings_datastore"); each returns when done. */
class SettingsRepository(private val store: DataStore<Preferences>) {

    /**
     * first() takes the current snapshot and then stops collecting, so each call reads once and
     * does not keep listening.
     */
    private fun read(): Preferences = runBlocking { store.data.first() }

    fun getString(key: String, default: String): String = read()[stringPreferencesKey(key)] ?: default

    fun getBoolean(key: String, default: Boolean): Boolean = read()[booleanPreferencesKey(key)] ?: default

    /**
     * There is no default parameter: a missing entry reads as 0.
     */
    fun getLong(key: String): Long = read()[longPreferencesKey(key)] ?: 0L

    fun getFloat(key: String, default: Float): Float = read()[floatPreferencesKey(key)] ?: default

    /** Stores the value under its key with the key type of its class. */
    @Suppress("UNCHECKED_CAST")
    fun put(key: String, value: Any) {
        // edit runs the block as one transaction and returns only after the write is stored, so a
        // get right after put sees the new value.
        runBlocking {
            // A value of any type not listed matches no branch, and nothing is written.
            store.edit { prefs ->
                when (value) {
                    is String -> prefs[stringPreferencesKey(key)] = value
                    is Int -> prefs[intPreferencesKey(key)] = value
                    is Boolean -> prefs[booleanPreferencesKey(key)] = value
                    is Float -> prefs[floatPreferencesKey(key)] = value
                    is Long -> prefs[longPreferencesKey(key)] = value
                    is Set<*> -> prefs[stringSetPreferencesKey(key)] = value as Set<String>
                }
            }
        }
    }
}

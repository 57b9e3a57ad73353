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
import kotlinx.coroutines.runBlocking

/** Typed writes into the settings store ("settings_datastore"). */
class SettingsRepository(private val store: DataStore<Preferences>) {

    /** Stores the value under its key with the key type of its class; the write is done when this returns. */
    @Suppress("UNCHECKED_CAST")
    fun put(key: String, value: Any) {
        runBlocking {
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

/*
 * Checks that starting the application copies each type of value from the default shared
 * preferences into the settings DataStore, and that it does so only once. The test writes one
 * string, boolean, int, long, float and string set to the legacy preferences and runs onCreate. It
 * then reads the store's current snapshot and checks the "migration_done" flag. Last, it changes a
 * legacy value and runs onCreate again to show the store keeps the first copy.
 */
package com.wellatia.blocktube.common.app

import android.preference.PreferenceManager
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppCompanion

@RunWith(RobolectricTestRunner::class)
class IgeBlockApplicationTest {

    @Test
    fun startCopiesLegacySettingsIntoTheStoreOnce() {
        val app = RuntimeEnvironment.getApplication() as IgeBlockApplication
        val legacy = PreferenceManager.getDefaultSharedPreferences(app)
        // clear() leaves only these six entries, and commit() writes them synchronously, so they
        // are all in place before onCreate reads them.
        legacy.edit().clear()
            .putString("theme", "dark").putBoolean("adBlock", false).putInt("count", 3)
            .putLong("metaAdTime", 5L).putFloat("scale", 1.5f).putStringSet("tags", setOf("a", "b"))
            .commit()

        app.onCreate()

        // The store is read through the delegate's getValue, with the KProperty from
        // AppCompanion.properties, the way a delegated property read would do it.
        val store = IgeBlockApplication.settingsDataStore.getValue(app, AppCompanion.properties[0])
        // first() takes the current snapshot and ends the collection, so runBlocking returns.
        val copied = runBlocking { store.data.first() }
        assertEquals("dark", copied[stringPreferencesKey("theme")])
        assertEquals(false, copied[booleanPreferencesKey("adBlock")])
        assertEquals(3, copied[intPreferencesKey("count")])
        assertEquals(5L, copied[longPreferencesKey("metaAdTime")])
        assertEquals(1.5f, copied[floatPreferencesKey("scale")])
        assertEquals(setOf("a", "b"), copied[stringSetPreferencesKey("tags")])
        assertTrue(legacy.getBoolean("migration_done", false))

        // Once "migration_done" is set, changing "theme" to "light" must not reach the store, so
        // the second onCreate leaves "dark".
        legacy.edit().putString("theme", "light").commit()
        app.onCreate()
        assertEquals("dark", runBlocking { store.data.first() }[stringPreferencesKey("theme")])
    }
}

/*
 * Tests the Room database through the page's script bridge, the time DAO and an older database
 * file on disk. Each test resets the static instance before and after it runs, so getInstance
 * opens a fresh database on that test's files. The bridge test shows history listed newest first
 * with one entry per video, favourites kept apart by the last argument, and "historySet" stopping
 * writes. The migration test shows that a version 3 file keeps its rows and can take history
 * entries after opening.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.wellatia.blocktube.MainActivity
import com.wellatia.blocktube.database.db.BlockDatabase
import com.wellatia.blocktube.database.entity.TimeEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlockDatabaseTest {

    /** The shared database is a static that would outlive the test's files. */
    @Before
    @After
    fun forgetDatabase() {
        // The connection is closed before the reference is cleared so it does not stay open; the
        // safe call covers the first run, when there is no instance yet.
        BlockDatabase.instance?.close()
        BlockDatabase.instance = null
        // historySet set to true stops history writes, so it is put back to false to let the next
        // test write.
        AppSettings.historySet.value = false
    }

    private fun database() = BlockDatabase.getInstance(RuntimeEnvironment.getApplication())

    /** The bridge that the main web view's page calls. */
    private fun pageBridge(): PlayerJsBridge {
        Preferences.settings().put("metaAdTime", System.currentTimeMillis())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The bridge is looked up by the name the web view registered it under, "ScriptBridge".
        return shadowOf(activity.mainWebView.blockWebView).getJavascriptInterface("ScriptBridge") as PlayerJsBridge
    }

    @Test
    fun pageWritesHistoryAndFavouritesThatAreListedNewestFirst() {
        val bridge = pageBridge()

        // "his" writes history and "fav" writes a favourite; the video id is the URL's v
        // parameter.
        bridge.addFavorite("https://m.youtube.com/watch?v=aaaaaaaaaaa", "First", "PT1H2M3S", "his")
        // The 5 ms pause gives the two history entries different times, so the newest-first order
        // is fixed.
        Thread.sleep(5)
        bridge.addFavorite("https://m.youtube.com/watch?v=bbbbbbbbbbb", "Second", "PT45S", "his")
        bridge.addFavorite("https://m.youtube.com/watch?v=aaaaaaaaaaa", "First", "PT1H2M3S", "fav")

        val history = database().historyDao().getAll()
        assertEquals(listOf("bbbbbbbbbbb", "aaaaaaaaaaa"), history.map { it.videoId })
        // The durations are ISO 8601: PT45S is 45 s, and PT1H2M3S is 3600 + 120 + 3 = 3723 s.
        assertEquals(listOf(45L, 3723L), history.map { it.playTime })
        assertEquals("https://i.ytimg.com/vi/aaaaaaaaaaa/hqdefault.jpg", history[1].thumbnailUrl)
        val favourites = database().favoriteDao().getAll()
        // Only the "fav" call added a favourite; the "his" calls for the same video did not.
        assertEquals(listOf("First"), favourites.map { it.title })

        // A second watch of a video replaces its entry; "historySet" stops the writes.
        Thread.sleep(5)
        bridge.addFavorite("https://m.youtube.com/watch?v=aaaaaaaaaaa", "First", "PT1H2M3S", "his")
        // Watching "aaaaaaaaaaa" again replaces its entry and moves it to the front, and the list
        // keeps two rows.
        assertEquals(listOf("aaaaaaaaaaa", "bbbbbbbbbbb"), database().historyDao().getAll().map { it.videoId })
        AppSettings.historySet.value = true
        bridge.addFavorite("https://m.youtube.com/watch?v=ccccccccccc", "Third", "PT1S", "his")
        // With historySet true, "ccccccccccc" is not written, so the count stays at 2.
        assertEquals(2, database().historyDao().getAll().size)

        database().historyDao().deleteAll()
        assertTrue(database().historyDao().getAll().isEmpty())
    }

    @Test
    fun savedTimeIsListed() {
        val dao = database().timeDao() as TimeDao_Impl
        // ActionTask reads the id, name, source and time from the states and writes them through
        // the DAO as one TimeEntity.
        ActionTask(dao, mutableStateOf("t1"), mutableStateOf("Intro"), mutableStateOf("aaaaaaaaaaa"), mutableIntStateOf(83)).invoke()

        assertEquals(listOf(TimeEntity("t1", "Intro", "aaaaaaaaaaa", 83)), database().timeDao().getAll())
    }

    @Test
    fun versionThreeDatabaseOpensThroughTheMigrationWithItsRows() {
        // "igeblock" is the file name getInstance opens, so Room finds this file already there
        // instead of creating a new one.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("igeblock")
        file.parentFile!!.mkdirs()
        // The tables follow the old schema, and use closes the file before Room opens it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `TB_FAVORITE` (`vidId` TEXT NOT NULL, `vidNm` TEXT NOT NULL, `thumbNm` TEXT NOT NULL, `playTm` INTEGER NOT NULL, `regDate` INTEGER NOT NULL, PRIMARY KEY(`vidId`))")
            db.execSQL("CREATE TABLE `TB_TIME` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `src` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("INSERT INTO TB_FAVORITE VALUES ('aaaaaaaaaaa', 'Kept', 'thumb', 60, 1000)")
            db.execSQL("INSERT INTO TB_TIME VALUES ('t1', 'Intro', 'aaaaaaaaaaa', 83)")
            // Setting the version sets the file's user_version, which Room compares with its own
            // version to choose the migration.
            db.version = 3
        }

        // This first getInstance opens the file through the migration; the old favourite and time
        // rows must still be there.
        assertEquals(listOf("Kept"), database().favoriteDao().getAll().map { it.title })
        assertEquals(listOf(TimeEntity("t1", "Intro", "aaaaaaaaaaa", 83)), database().timeDao().getAll())
        database().historyDao().insert(HistoryEntry(60, 2000, "aaaaaaaaaaa", "Kept", "thumb"))
        assertEquals(1, database().historyDao().getAll().size)
    }
}

/*
 * Builds and tears down the three Room tables of schema version 4, and records the identity hash
 * that Room checks when it opens the file. Room calls createAllTables to build a new database and
 * dropAllTables when it discards one. The CREATE statements are kept in the companion object so
 * each table's shape is written in one place. The remaining hooks do nothing.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** The schema of version 4 of "igeblock": favourites, saved times and history. */
class SchemaOpenDelegate(private val database: RoomDatabase) : RoomOpenDelegate(4, "b17dca9b954074f60c4eeb082a422d3d", "b17dca9b954074f60c4eeb082a422d3d") {

    /**
     * Every statement uses IF NOT EXISTS, so running this over tables that already exist leaves
     * them and their rows as they are.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(CREATE_FAVORITE)
        connection.execSQL(CREATE_TIME)
        connection.execSQL(CREATE_HISTORY)
        // On later opens, Room reads row 42 and compares its identity_hash with the hash given to
        // the constructor. INSERT OR REPLACE keeps exactly one such row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$identityHash')")
    }

    /**
     * Only the three data tables are dropped. room_master_table stays, and the next
     * createAllTables overwrites its row.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `TB_FAVORITE`")
        connection.execSQL("DROP TABLE IF EXISTS `TB_TIME`")
        connection.execSQL("DROP TABLE IF EXISTS `TB_HISTORY`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {}

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {}

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = ValidationResult(true, null)

    companion object {
        // TB_FAVORITE and TB_HISTORY have the same columns and are keyed by vidId, so a video
        // appears at most once in each table. TB_TIME is keyed by id.
        const val CREATE_FAVORITE = "CREATE TABLE IF NOT EXISTS `TB_FAVORITE` (`vidId` TEXT NOT NULL, `vidNm` TEXT NOT NULL, `thumbNm` TEXT NOT NULL, `playTm` INTEGER NOT NULL, `regDate` INTEGER NOT NULL, PRIMARY KEY(`vidId`))"
        const val CREATE_TIME = "CREATE TABLE IF NOT EXISTS `TB_TIME` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `src` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        const val CREATE_HISTORY = "CREATE TABLE IF NOT EXISTS `TB_HISTORY` (`vidId` TEXT NOT NULL, `vidNm` TEXT NOT NULL, `thumbNm` TEXT NOT NULL, `playTm` INTEGER NOT NULL, `regDate` INTEGER NOT NULL, PRIMARY KEY(`vidId`))"
    }
}

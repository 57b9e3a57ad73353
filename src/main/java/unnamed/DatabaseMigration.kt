package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The schema steps: kind 10 (2 to 3) adds the saved-times table, kind 11 (3 to 4) the history
 * table, in the order the database lists its tables.
 */
class DatabaseMigration(startVersion: Int, endVersion: Int, val kind: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        when (kind) {
            10 -> connection.execSQL(SchemaOpenDelegate.CREATE_TIME)
            11 -> connection.execSQL(SchemaOpenDelegate.CREATE_HISTORY)
        }
    }
}

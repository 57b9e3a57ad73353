/*
 * Room implementation of TimeDao over table TB_TIME: the adapter writes one TimeEntity per row
 * through a prepared INSERT OR REPLACE, and getAll reads every row back into a new list.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.wellatia.blocktube.database.entity.TimeEntity

class TimeDao_Impl(@JvmField val database: RoomDatabase) : TimeDao {
    /** Stores a saved time, or replaces the one under the same id (ActionTask kind 3 runs it). */
    @JvmField
    val adapter = object : EntityInsertAdapter<TimeEntity>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `TB_TIME` (`id`,`name`,`src`,`time`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: TimeEntity) {
            // Bind indices are 1-based and follow the column list in createQuery; time is widened
            // to a 64-bit integer.
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.src)
            statement.bindLong(4, entity.time.toLong())
        }
    }

    /**
     * Runs through Room as a read-only call outside a transaction and blocks the calling thread
     * until the list is built.
     */
    override fun getAll(): List<TimeEntity> = performBlocking(database, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM TB_TIME")
        try {
            // Each index is looked up once by name and throws if the column is missing, so the
            // loop below reads by position.
            val id = getColumnIndexOrThrow(_stmt, "id")
            val name = getColumnIndexOrThrow(_stmt, "name")
            val src = getColumnIndexOrThrow(_stmt, "src")
            val time = getColumnIndexOrThrow(_stmt, "time")
            val result = mutableListOf<TimeEntity>()
            while (_stmt.step()) {
                result.add(TimeEntity(_stmt.getText(id), _stmt.getText(name), _stmt.getText(src), _stmt.getLong(time).toInt()))
            }
            result
        } finally {
            _stmt.close()
        }
    }
}

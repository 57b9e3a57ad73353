/*
 * The table name goes straight into the SQL text, and columns supplies the five values for one
 * row.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/** Inserts or replaces a video row (favourite or history) in the given table. */
class VideoEntryAdapter<T>(private val table: String, private val columns: (T) -> List<Any>) : EntityInsertAdapter<T>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `$table` (`playTm`,`regDate`,`vidId`,`vidNm`,`thumbNm`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: T) {
        // Values must come in createQuery's column order; a Long binds as an integer and anything
        // else as its toString text, so an Int 5 binds as "5".
        columns(entity).forEachIndexed { i, value ->
            when (value) {
                is Long -> statement.bindLong(i + 1, value)
                else -> statement.bindText(i + 1, value.toString())
            }
        }
    }
}

package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import com.wellatia.blocktube.database.entity.TimeEntity

class TimeDao_Impl(private val __db: RoomDatabase) : TimeDao {
    override fun getAll(): List<TimeEntity> = performBlocking(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM TB_TIME")
        try {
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

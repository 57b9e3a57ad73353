package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

class HistoryDao_Impl(private val __db: RoomDatabase) : HistoryDao {
    private val __insertAdapter = VideoEntryAdapter<HistoryEntry>("TB_HISTORY") {
        listOf(it.playTime, it.time, it.videoId, it.title, it.thumbnailUrl)
    }

    override fun insert(entry: HistoryEntry) = performBlocking(__db, false, true) { _connection ->
        __insertAdapter.insert(_connection, entry)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getAll(): List<HistoryEntry> = performBlocking(__db, true, false, ActionDispatcher(24)) as List<HistoryEntry>

    override fun deleteAll() {
        performBlocking(__db, false, true, ActionDispatcher(25))
    }
}

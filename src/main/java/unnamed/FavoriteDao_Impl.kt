package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

class FavoriteDao_Impl(private val __db: RoomDatabase) : FavoriteDao {
    private val __insertAdapter = VideoEntryAdapter<FavoriteEntry>("TB_FAVORITE") {
        listOf(it.playTime, it.time, it.videoId, it.title, it.thumbnailUrl)
    }

    override fun insert(entry: FavoriteEntry) = performBlocking(__db, false, true) { _connection ->
        __insertAdapter.insert(_connection, entry)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getAll(): List<FavoriteEntry> = performBlocking(__db, true, false, ActionDispatcher(5)) as List<FavoriteEntry>
}

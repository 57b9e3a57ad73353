package unnamed

interface HistoryDao {
    /** Adds the video to the history, or moves its entry to the newest watch. */
    fun insert(entry: HistoryEntry)

    /** The watched videos, newest first. */
    fun getAll(): List<HistoryEntry>

    /** Empties the history. */
    fun deleteAll()
}

package unnamed

interface HistoryDao {
    /** Adds the video to the history, or moves its entry to the newest watch. */
    fun insert(entry: HistoryEntry)
}

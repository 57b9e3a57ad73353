package unnamed

interface FavoriteDao {
    /** Adds the video, or replaces its entry if it is already a favourite. */
    fun insert(entry: FavoriteEntry)

    /** The favourites, newest first. */
    fun getAll(): List<FavoriteEntry>
}

package unnamed

/** A favourite video (TB_FAVORITE): its length in seconds, when it was added, and how to show it. */
data class FavoriteEntry(
    var playTime: Long,
    var time: Long,
    var videoId: String,
    var title: String,
    var thumbnailUrl: String,
)

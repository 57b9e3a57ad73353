package unnamed

/** A watched video (TB_HISTORY): its length in seconds, when it was watched, and how to show it. */
data class HistoryEntry(
    var playTime: Long,
    var time: Long,
    var videoId: String,
    var title: String,
    var thumbnailUrl: String,
)

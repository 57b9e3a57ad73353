package unnamed

/**
 * One A-B replay section of the replay sheet: from start to end (seconds), played count times
 * (0 = without end). Sections are kept in order of their start.
 */
data class Section(val start: Float, val end: Float, val count: Int) {
    companion object {
        @JvmField
        val BY_START: Comparator<Section> = compareBy { it.start }
    }
}

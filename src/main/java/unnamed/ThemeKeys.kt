package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** App-wide UI state: whether the Play-services check passed, and the layout's landscape flag. */
object ThemeKeys {
    @JvmField
    val ready = MutableStateFlow(false)

    /** Landscape mode on or off: MainActivity lays its views out again on each change. */
    @JvmField
    val events: StateFlow<Boolean> = AppSettings.landscapeMode
}

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Loads stored settings into the app's observable settings. */
object PreferenceSync {
    /** The state takes the stored value of key, or keeps current when nothing is stored. */
    @JvmStatic
    fun loadBoolean(current: Boolean, store: SettingsRepository, key: String, state: MutableStateFlow<Boolean>, unused: Any?) {
        state.value = store.getBoolean(key, current)
    }
}

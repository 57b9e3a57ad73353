package unnamed

import kotlinx.coroutines.CoroutineScope

/** Reads the stored display scale ("scaleSetting"), or gives current when none is stored. */
class FloatSettingLoader(val store: SettingsRepository, val current: Float, unused: Any?) : suspend (CoroutineScope) -> Float {
    override suspend fun invoke(scope: CoroutineScope): Float = store.getFloat("scaleSetting", current)
}

package unnamed

import android.content.ComponentName
import android.content.Intent
import android.util.Log
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.MoreExecutors
import com.wellatia.blocktube.common.audio.ApiClient
import com.wellatia.blocktube.common.audio.PlayerService
import kotlinx.coroutines.CoroutineScope
import java.util.regex.Pattern
import kotlin.coroutines.Continuation

/**
 * The kind of the merged ResumableTask that the app reaches (the rest stays in
 * ResumableTask.merged.kt, out of the build). Kind 11 plays the view model's video as audio:
 * it asks the extraction server for the audio of the video, starts the player service, and hands
 * the audio to it through a media controller; thirdArg runs once playback is handed over.
 */
class ResumableTask(
    val secondArg: Any?,
    val thirdArg: Any?,
    completion: Continuation<Unit>?,
    val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            11 -> {
                val viewModel = secondArg as AudioModeViewModel
                val context = viewModel.getApplication<android.app.Application>()
                try {
                    val url = viewModel.url.value
                    val pattern = Pattern.compile(
                        "https?:\\/\\/(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*",
                        Pattern.CASE_INSENSITIVE
                    )
                    // A null URL or no match leaves videoId null. Group 1 is the
                    // 11-character id captured by [\\w\\-]{11}.
                    val matcher = if (url != null) pattern.matcher(url) else null
                    val videoId = if (matcher != null && matcher.find()) matcher.group(1) else null
                    if (videoId == null) {
                        viewModel.setLoading(false)
                        return
                    }
                    val api = ApiClient.api
                    val watchUrl = "https://www.youtube.com/watch?v=" + videoId
                    val argument = viewModel.selectedLanguage.value.ifEmpty { null }
                    val response = api.extract(watchUrl, argument)
                    if (response.success) {
                        val playback = viewModel.buildMediaItem(videoId, response)
                        viewModel.setLoading(false)
                        // The foreground service is started before the controller is built for
                        // its session token.
                        context.startForegroundService(Intent(context, PlayerService::class.java))
                        val token = SessionToken(context, ComponentName(context, PlayerService::class.java))
                        val future = MediaController.Builder(context, token).buildAsync()
                        // The start action runs when the controller future completes: the audio
                        // is queued after what plays, or played at once when nothing does.
                        future.addListener({
                            val controller = future.get()
                            if (controller.mediaItemCount > 0) {
                                controller.addMediaItem(playback)
                            } else {
                                controller.setMediaItem(playback)
                                controller.prepare()
                                controller.play()
                            }
                            controller.release()
                        }, MoreExecutors.directExecutor())
                        (thirdArg as PlayerController).invoke()
                    } else {
                        // An unsuccessful response only clears the loading state. Nothing is
                        // logged and the callback is not invoked.
                        viewModel.setLoading(false)
                    }
                } catch (e: Exception) {
                    // A failure at any stage, whether extraction or playback setup, is logged once
                    // and clears the loading state.
                    Log.e("### \uc571 \ub85c\uadf8 ", "### > " + AudioModeViewModel::class.java.simpleName + " : " + "showNotification error: " + e.message)
                    viewModel.setLoading(false)
                }
            }
        }
    }
}

/*
 * Drives the audio-mode flow from a WebView page to a background player. callAudioMode checks
 * notification permission, then runs a script in the page that reports the playback position,
 * playlist and URL as JSON, which processAudioModeData stores in Compose state before pulling out
 * a video ID. showNotification fetches stream info for that ID through ApiClient, builds a media
 * item, starts PlayerService and connects a controller that either plays the item or appends it to
 * the existing queue. isLoading is raised when the chain starts and lowered on each failure path
 * or once stream info returns. activeController keeps the newest controller and is released when
 * replaced and in onCleared.
 */
package com.wellatia.blocktube.common.audio

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.google.common.util.concurrent.ListenableFuture
import java.util.Collections
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.JSONTokener
import unnamed.ah4
import unnamed.al5
import unnamed.ap2
import unnamed.bh4
import unnamed.cq1
import unnamed.d46
import unnamed.d53
import unnamed.eh4
import unnamed.el3
import unnamed.g83
import unnamed.h30
import unnamed.ih4
import unnamed.jh4
import unnamed.lm6
import unnamed.df4
import unnamed.ib1
import unnamed.pe4
import unnamed.rt
import unnamed.rx7
import unnamed.se4
import unnamed.tg4
import unnamed.vg4
import unnamed.vh
import unnamed.vk8
import unnamed.wg4
import unnamed.xg4
import unnamed.y03
import unnamed.yg4
import unnamed.zg4
import unnamed.zo2

class PlayerViewModel(
    application: Application
) : vh(application) {
    val TAG = "PlayerViewModel"

    /**
     * Cached once from the AndroidViewModel-style base so the permission check, the service start
     * and the session token all use the application context rather than an activity.
     */
    private val context: Application = getApplication()

    /**
     * startVideoId, url and pList are written by processAudioModeData and later read by
     * showNotification and processPlaylist, so those two see only the values from the most recent
     * audio-mode request.
     */
    private var startVideoId by mutableStateOf<String?>(null)
    private var url by mutableStateOf<String?>(null)
    private var pList by mutableStateOf<Array<String>?>(null)

    /**
     * Position reported by the page script, copied here as seconds in Float form; a missing or
     * unparsable value arrives as 0.
     */
    var currentTime by mutableFloatStateOf(0f)
    /**
     * Set only when callAudioMode finds notifications not permitted; the UI is expected to show a
     * dialog and report back through onPermissionDialogResult, which clears it.
     */
    var showPermissionDialog by mutableStateOf(false)
    var showPermissionAlertDialog by mutableStateOf(false)
    /**
     * Shared by the audio-mode chain and the suspend setLanguages, so a language lookup finishing
     * early can clear the flag while audio mode is still loading.
     */
    var isLoading by mutableStateOf(false)
    var audioSlideRunning by mutableStateOf(false)
    var isLive by mutableStateOf(false)
    /**
     * Passed as the lang argument to every extract call, so it must be set before callAudioMode
     * for the chosen audio language to apply.
     */
    var audioLang by mutableStateOf("")

    /**
     * Read through getLanguages and replaced wholesale by the private setLanguages overload, so
     * consumers always see a complete list.
     */
    private val languages = mutableStateOf<List<LanguageInfo>>(emptyList())

    /**
     * Only one controller is kept, and a new showNotification call releases the old one before
     * storing its own.
     */
    private var activeController: se4? = null

    // 오디오 모드 호출 (알림 권한 확인 후 JavaScript 호출)
    fun callAudioMode(webView: WebView?, url: String, onDismiss: () -> Unit = {}) {
        // A null WebView ends the request without touching any state, so isLoading stays as it
        // was.
        if (webView == null) return

        // The request stops here until permission is granted; the caller has to call callAudioMode
        // again (through audioClick) to continue.
        if (!isNotificationPermissionGranted()) {
            showPermissionDialog = true
            return
        }

        callAudioModeFromWebView(webView, url, onDismiss)
    }

    // WebView JavaScript 호출 및 결과 처리
    private fun callAudioModeFromWebView(webView: WebView, url: String, onDismiss: () -> Unit = {}) {
        try {
            isLoading = true

            // URL을 JavaScript 문자열 리터럴로 변환
            val jsUrl = JSONObject.quote(url)

            // JavaScript 실행
            val jsCode = """
                (function() {
                    try {
                        // 먼저 즉시 시도
                        let result = getCurrentTimeImmediate('audio', $jsUrl);
                        let parsedResult = JSON.parse(result);
                        
                        if (parsedResult.currentTime !== null && parsedResult.currentTime > 0) {
                            return result;
                        }
                        
                        // 실패시 DOM 로드 대기 후 재시도
                        setTimeout(function() {
                            let retryResult = getCurrentTimeImmediate('audio', $jsUrl);
                            Android.onJavaScriptResult(retryResult);
                        }, 500);
                        
                        // 2초 후 최종 재시도
                        setTimeout(function() {
                            let finalResult = getCurrentTimeImmediate('audio', $jsUrl);
                            Android.onJavaScriptResult(finalResult);
                        }, 2000);
                        
                        return result;
                    } catch(e) {
                        return JSON.stringify({
                            type: 'audio',
                            currentTime: 0,
                            url: $jsUrl,
                            playList: [],
                            error: 'JavaScript execution error: ' + e.message
                        });
                    }
                })();
            """.trimIndent()

            // evaluateJavascript delivers only the script's synchronous return value, so this
            // callback sees the immediate attempt. The 500 ms and 2000 ms retries report through
            // the page's Android interface instead and never reach handleJavaScriptResult here.
            webView.evaluateJavascript(jsCode) { result ->
                handleJavaScriptResult(result, url, onDismiss)
            }
        } catch (e: Exception) {
            // Raised errors are things like a bad quote or a detached WebView; isLoading is
            // cleared so the UI does not stay in a loading state.
            Log.e("### 앱 로그 ", "### > $TAG : callAudioModeFromWebView error: ${e.message}")
            isLoading = false
        }
    }

    /**
     * MediaItem 생성 공통 함수
     * @param videoId 비디오 ID
     * @param streamInfo 오디오 정보
     */
    private fun createMediaItem(videoId: String, streamInfo: AudioInfo): eh4 {
        // The builder fields are filled from the extracted stream info and the page URL, and the
        // thumbnail is attached only when it parses to an http, https, content or file URI. Any
        // other scheme or a parse failure leaves it out without failing the item.
        val jh = ih4().apply {
            g = videoId
            a = streamInfo.title
            b = streamInfo.uploader
            c = url
            val thumb = streamInfo.thumbnail
            if (!thumb.isNullOrBlank()) {
                try {
                    val uri = Uri.parse(thumb)
                    if (uri.scheme == "http" || uri.scheme == "https" || uri.scheme == "content" || uri.scheme == "file") {
                        n = uri
                    }
                } catch (e: Exception) {
                    // ignore invalid uri
                }
            }
        }
        // The built metadata is wrapped once and passed as the fifth argument of the final item.
        val mm = jh4(jh)

        val cc = tg4()
        val drm = wg4() // 기본값

        val sublist = Collections.EMPTY_LIST
        val extra = d53.b
        val streamKeys = d46.e

        val lc = yg4()
        val ps = bh4.d

        // With no audio URL, sub stays null and the item is built without that part; the item
        // keeps videoId, so controllers can still tell items apart.
        val l = streamInfo.audioUrl?.let { Uri.parse(it) }
        val drm1: xg4? = null

        el3.A(!(drm.e != null && drm.d == null))
        // The inner constructor receives the parsed audio URI first; the third argument depends on
        // drm.d, which is the unchanged default here.
        val sub = l?.let {
            ah4(
                it,
                null,
                if (drm.d != null) xg4(drm) else drm1,
                null,
                sublist,
                null,
                streamKeys,
                -9223372036854775807L
            )
        }

        // An empty string is passed as the first constructor argument, so this item's identity
        // comes only from the metadata and sub parts built above.
        return eh4("", vg4(cc), sub, zg4(lc), mm, ps)
    }

    // JavaScript 실행 결과 처리
    private fun handleJavaScriptResult(result: String?, originalUrl: String, onDismiss: () -> Unit = {}) {
        // Null or empty output means the script produced nothing usable, and the loading state is
        // cleared in the else branch.
        if (!result.isNullOrEmpty()) {
            try {
                // JSON 파싱 전에 문자열 정리
                val cleanResult = stripQuotes(result)

                // Example: the raw value "{\"type\":\"audio\",\"currentTime\":12.5}" is unwrapped
                // by stripQuotes, so type is audio, currentTime is 12.5f, url falls back to
                // originalUrl, and playList is empty.
                val jsonObject = JSONObject(cleanResult)
                val typeJs = jsonObject.optString("type", "")
                val currentTime = jsonObject.optDouble("currentTime", 0.0).toFloat()
                // The URL echoed by the script takes priority; originalUrl is used only when the
                // key is absent.
                val extractedUrl = jsonObject.optString("url", originalUrl)
                val error = jsonObject.optString("error", "")
                val playListArray = jsonObject.optJSONArray("playList")

                // 에러가 있으면 경고 로그
                if (error.isNotEmpty() && error != "null") {
                    // org.json returns the text "null" for an explicit JSON null, which is why
                    // that value is excluded here.
                    Log.w("### 앱 로그 ", "### > $TAG : ${"JavaScript returned error: $error"}")
                }

                // Every playlist entry is read as a string; a missing array gives an empty list,
                // so processPlaylist later does nothing.
                val playList = playListArray?.let { array ->
                    Array(array.length()) { i -> array.getString(i) }
                } ?: arrayOf()

                Log.d("### 앱 로그 ", "### > $TAG : ${"JavaScript result - type: $typeJs, currentTime: $currentTime, playListSize: ${playList.size}, error: $error"}")
                // Parsed data moves on even when the script reported an error, because the error
                // object still carries currentTime 0 and the URL.
                processAudioModeData(extractedUrl, currentTime, playList, onDismiss)
            } catch (e: Exception) {
                Log.e("### 앱 로그 ", "### > $TAG : handleJavaScriptResult error: ${e.message}")
                Log.e("### 앱 로그 ", "### > $TAG : Raw JavaScript result: $result")
                isLoading = false
            }
        } else {
            Log.e("### 앱 로그 ", "### > $TAG : JavaScript result is empty")
            isLoading = false
        }
    }

    // 앞뒤 따옴표를 제거하고 이스케이프된 따옴표 복원
    private fun stripQuotes(raw: String): String {
        // The quoted value is decoded as a JSON string, so all escape sequences are restored. Example:
        // "{\"type\":\"audio\"}" with outer quotes becomes {"type":"audio"}.
        if (raw.startsWith("\"") && raw.endsWith("\"")) {
            return JSONTokener(raw).nextValue().toString()
        }
        return raw
    }

    // 알림 권한 확인
    private fun isNotificationPermissionGranted(): Boolean {
        // Only API 33 (Tiramisu) and later need POST_NOTIFICATIONS; older versions count as
        // granted, so the dialog never appears there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            h30.r(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    // Permission dialog functions
    fun onPermissionDialogResult(isGranted: Boolean, audioClick: () -> Unit = {}) {
        // The dialog is closed in both cases, and a denial simply ends the flow with no further
        // state change.
        showPermissionDialog = false
        if (isGranted) {
            // Permission granted, retry the original action
            audioClick()
        }
    }

    // 오디오 모드 데이터 처리
    private fun processAudioModeData(url: String?, currentTime: Float, playList: Array<String>, onDismiss: () -> Unit = {}) {
        try {
            // Set again here because this method can also be reached directly after a parse, and
            // it must be true until showNotification or the no-ID branch clears it.
            isLoading = true

            this.url = url
            this.currentTime = currentTime
            this.pList = playList

            val videoIdPattern =
                Pattern.compile(
                    "https?:\\/\\/(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|\$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*",
                    Pattern.CASE_INSENSITIVE
                )
            val videoIdMatcher: Matcher = videoIdPattern.matcher(url ?: "")
            val videoId1 = if (videoIdMatcher.find()) videoIdMatcher.group(1) else null
            startVideoId = videoId1

            // 비디오 ID가 있으면 노티피케이션 서비스 시작
            if (videoId1 != null) {
                startVideoId = videoId1
                // showNotification reads this.url set above, not the local url parameter, so the
                // two must stay in sync.
                showNotification(onDismiss)
            } else {
                isLoading = false
            }
        } catch (e: Exception) {
            Log.e("### 앱 로그 ", "### > $TAG : processAudioModeData error: ${e.message}")
            isLoading = false
        }
    }

    // 플레이리스트 처리
    private suspend fun processPlaylist(controllerFuture: ListenableFuture<se4>) {
        try {
            // Each entry is looked up in turn with its own suspend extract call, so items are
            // queued in playlist order. One failed request throws into the catch and skips the
            // remaining entries.
            pList?.takeIf { it.isNotEmpty() }?.forEach { extractedUrl ->
                val videoIdPattern =
                    Pattern.compile("https?:\\/\\/(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|\$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*", Pattern.CASE_INSENSITIVE)
                val videoIdMatcher = videoIdPattern.matcher(extractedUrl)
                val videoId = if (videoIdMatcher.find()) videoIdMatcher.group(1) else null

                // The request always uses the canonical watch URL built from the captured ID,
                // regardless of the form of the original link.
                val streamInfo = ApiClient.api.extract(
                    url = "https://www.youtube.com/watch?v=${videoId}",
                    lang = audioLang,
                )

                // Unsuccessful responses are skipped silently, so those entries never reach the
                // controller.
                if (streamInfo.success) {
                    val audUrl = createMediaItem(videoId!!, streamInfo)
                    // MediaController 작업을 메인 스레드에서 실행
                    Handler(Looper.getMainLooper()).post {
                        // The listener runs only once the controller future resolves, so items
                        // queued before the connection finishes are still added.
                        controllerFuture.addListener(
                            ap2(controllerFuture, object : zo2<se4> {
                                override fun onFailure(t: Throwable) {
                                    Log.d("### 앱 로그 ", "### > $TAG : Playlist item add FAIL: ${t.message}")
                                }

                                override fun onSuccess(result: se4?) {
                                    Log.d("### 앱 로그 ", "### > $TAG : Playlist item added successfully")
                                    result?.addMediaItem(audUrl)
                                }
                            }, 0),
                            cq1.INSTANCE
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("### 앱 로그 ", "### > $TAG : processPlaylist error: ${e.message}")
        }
    }

    // 알림 표시 (viewModelScope 활용)
    private fun showNotification(onDismiss: () -> Unit = {}) {
        // Runs in viewModelScope, so the network call and controller setup are cancelled if the
        // ViewModel is cleared mid-flight.
        viewModelScope.launch {
            try {
                Log.d("### 앱 로그 ", "### > $TAG : showNotification start!!")

                // 비디오 ID 추출 (YouTube URL에서)
                val videoIdPattern =
                    Pattern.compile("https?:\\/\\/(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|\$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*", Pattern.CASE_INSENSITIVE)
                val videoIdMatcher = videoIdPattern.matcher(url ?: "")
                val videoId = if (videoIdMatcher.find()) videoIdMatcher.group(1) else null

                // The ID is extracted again from the stored url rather than reusing startVideoId;
                // both come from the same pattern.
                val streamInfo = ApiClient.api.extract(
                    url = "https://www.youtube.com/watch?v=${videoId}",
                    lang = audioLang,
                )

                // On failure only isLoading is reset, and no service or controller is created.
                if (streamInfo.success) {
                    val mediaItem = createMediaItem(videoId!!, streamInfo)

                    // PlayerService 시작 후 MediaController 생성
                    isLoading = false
                    // The service is started as foreground before the controller connects to it,
                    // so it keeps running while the app is in the background.
                    context.startForegroundService(Intent(context, PlayerService::class.java))

                    val sessionToken = lm6(context, ComponentName(context, PlayerService::class.java))
                    val looper = rx7.x()
                    val controllerFuture = df4(looper)
                    var bitmapLoader: g83? = null
                    if (sessionToken.a.h()) {
                        bitmapLoader = g83(ib1(rt(context)), 9)
                    }
                    // The controller is built on the looper from rx7.x(), and the pe4 task posted
                    // to that looper completes controllerFuture, which the listener below waits
                    // on.
                    val mediaController = se4(context, sessionToken, Bundle.EMPTY, y03(9), looper, controllerFuture, bitmapLoader)
                    rx7.V(Handler(looper), pe4(controllerFuture, mediaController, 0))
                    // Releasing the previous controller before replacing it keeps at most one
                    // connection to PlayerService.
                    activeController?.release()
                    activeController = mediaController

                    // Example: with 0 items queued the new item replaces the queue and playback
                    // starts. With 2 items already queued it is appended as the third and the
                    // current playback continues.
                    controllerFuture.addListener(
                        ap2(controllerFuture, object : zo2<se4> {
                            override fun onFailure(t: Throwable) {
                                Log.e("### 앱 로그 ", "### > $TAG : MediaController Init FAIL: ${t.message}")
                            }

                            override fun onSuccess(controller: se4?) {
                                vk8.i(TAG, "MediaController Init Success")

                                controller?.let { player ->
                                    val mediaItemCount = player.mediaItemCount

                                    if (mediaItemCount > 0) {
                                        player.addMediaItem(mediaItem)
                                        vk8.i(TAG, "MediaController Add")
                                    } else {
                                        player.setMediaItem(mediaItem)
                                        player.prepare()
                                        player.play()
                                        vk8.i(TAG, "MediaController Play")
                                    }
                                }
                            }
                        }, 0),
                        cq1.INSTANCE
                    )

                    // These run as soon as the listener is registered, without waiting for the
                    // controller connection, so the dismiss happens even if that connection later
                    // fails.
                    al5.a()
                    onDismiss()
                } else {
                    isLoading = false
                }
            } catch (e: Exception) {
                Log.e("### 앱 로그 ", "### > $TAG : showNotification error: ${e.message}")
                isLoading = false
            }
        }
    }

    override fun onCleared() {
        Log.d("### 앱 로그 ", "### > $TAG : PlayerViewModel cleared")
        // Releasing here ends the last connection when the ViewModel goes away; the service itself
        // is not stopped by this code.
        activeController?.release()
        activeController = null
    }

    fun getLanguages(): List<LanguageInfo> {
        return languages.value
    }

    private fun setLanguages(languageList: List<LanguageInfo>) {
        languages.value = languageList
    }

    // URL의 비디오 ID로 언어 목록과 라이브 여부 조회
    suspend fun setLanguages(url: String?) {
        // isLoading is set true before the request and cleared after it whether the call succeeds,
        // fails or throws.
        isLoading = true
        try {
            Log.d("### 앱 로그 ", "### > $TAG : getLanguages start!!")

            val videoIdPattern =
                Pattern.compile("https?:\\/\\/(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|\$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*", Pattern.CASE_INSENSITIVE)
            val videoIdMatcher = videoIdPattern.matcher(url ?: "")
            val videoId = if (videoIdMatcher.find()) videoIdMatcher.group(1) else null

            // A URL with no matching ID still sends a request, with the literal text null as the v
            // parameter.
            val languageResponse = ApiClient.api.languages("https://www.youtube.com/watch?v=${videoId}")

            // Both the language list and isLive keep their previous values when the response
            // reports failure.
            if (languageResponse.success) {
                setLanguages(languageResponse.languages)
                isLive = languageResponse.isLive
            }
        } catch (e: Exception) {
            Log.e("### 앱 로그 ", "### > $TAG : getLanguages error: ${e.message}")
        }
        isLoading = false
    }
}

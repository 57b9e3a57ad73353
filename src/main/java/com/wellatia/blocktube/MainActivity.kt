/*
 * Sets up the app's main screen: a web view of the mobile YouTube site with a Compose overlay
 * above it, plus helpers for the media session, rotation, brightness, volume and the splash
 * screen, all tied to the activity lifecycle. attachBaseContext picks the locale before any
 * resource is read. onCreate then loads saved settings into the AppSettings and PlayerState
 * holders, reads bundled script and style assets, stores a launch link as a pending shortcut,
 * builds the view tree in code, and either shows the splash or calls loadMainPage at once. The
 * lifecycle callbacks pair their work: onStart and onStop register and release the rotation
 * content observer, onResume and onPause enable and disable the angle observer, and onCreate and
 * onDestroy set up and release the media session. Entering and leaving picture-in-picture toggles
 * a page script flag and a broadcast receiver.
 */
package com.wellatia.blocktube

import android.app.assist.AssistContent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.support.v4.media.session.MediaSessionCompat
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.common.GoogleApiAvailability
import com.wellatia.blocktube.common.manager.InAppUpdateManager
import com.wellatia.blocktube.common.app.IgeBlockApplication
import java.io.InputStreamReader
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.AbstractReceiver
import unnamed.RotationAngleObserver
import unnamed.SettingsContentObserver
import unnamed.AppSettings
import unnamed.DataWrapper
import unnamed.ComposeContent
import unnamed.FlagTask
import unnamed.InfoHolder
import unnamed.MainActivityCoroutine
import unnamed.AdsInitState
import unnamed.AdsReadyCallback
import unnamed.AudioModeViewModel
import unnamed.AudioVolumeManager
import unnamed.BackPressCallback
import unnamed.BlockWebViewLayout
import unnamed.CleanupHelper
import unnamed.ColumnLayouts
import unnamed.EndActionRunnable
import unnamed.FloatSettingLoader
import unnamed.InsetsListener
import unnamed.JsResultCallback
import unnamed.LayoutController
import unnamed.MainContent
import unnamed.MainHandler
import unnamed.MediaSessionManager
import unnamed.OrientationHandler
import unnamed.PlayServicesTask
import unnamed.PlayerBridge
import unnamed.PlayerFragmentManager
import unnamed.PlayerState
import unnamed.PreferenceSync
import unnamed.Preferences
import unnamed.PurchaseManager
import unnamed.RotationManager
import unnamed.RotationObserver
import unnamed.RotationSettingCallback
import unnamed.ServiceStatus
import unnamed.SessionCallback
import unnamed.SplashManager
import unnamed.SplashTimeoutTask
import unnamed.TaskHolder
import unnamed.ThemeManager
import unnamed.TutorialLongClickListener

/**
 * Every lateinit view and helper below is assigned in onCreate, so the lifecycle methods and
 * public methods here expect onCreate to have finished first.
 */
class MainActivity : AppCompatActivity() {
    /**
     * A web permission request that waits on the runtime permission dialog.
     * onRequestPermissionsResult grants or denies it for request code 1001, then clears it.
     */
    var pendingPermissionRequest: PermissionRequest? = null
    /**
     * The root holds playerContainer, tutorialOverlay and composeView in that drawing order.
     * splashView is added last, on top of them, only when the splash is shown.
     */
    lateinit var rootLayout: FrameLayout
    lateinit var mainWebView: BlockWebViewLayout
    /**
     * Attached to rootLayout only on the splash path. loadMainPage removes it either way, and
     * removing a view that is not a child does nothing.
     */
    lateinit var splashView: FrameLayout
    lateinit var playerContainer: FrameLayout
    /**
     * A shimmer skeleton placed beneath the web view inside playerContainer. The web view starts
     * GONE with alpha 0, so this skeleton is what shows first.
     */
    lateinit var placeholderView: ShimmerFrameLayout
    lateinit var composeView: ComposeView
    lateinit var tutorialOverlay: FrameLayout
    lateinit var handler: Handler
    /**
     * Set to this activity in onCreate.
     */
    var activityRef: MainActivity? = null
    lateinit var mediaSessionManager: MediaSessionManager
    lateinit var rotationManager: RotationManager
    lateinit var layoutManager: LayoutController
    /**
     * Built at field initialization with this activity. It is registered with the back dispatcher
     * in onCreate, bound to this activity's lifecycle.
     */
    val backPressedCallback = BackPressCallback(2, this, false)
    lateinit var playerFragmentManager: PlayerFragmentManager
    lateinit var playerBridge: PlayerBridge
    lateinit var brightnessManager: DataWrapper
    lateinit var audioVolumeManager: AudioVolumeManager
    lateinit var splashManager: SplashManager
    /**
     * Scoped to this activity and published through PlayerState.viewModel. onUserLeaveHint reads
     * its popup, settings and sheet states from there.
     */
    val viewModel: AudioModeViewModel by viewModels()
    lateinit var intentHandler: TaskHolder
    @JvmField
    var layoutFlag: Boolean? = null
    @JvmField
    var playerFlag: Boolean? = null
    @JvmField
    var miniPlayerFlag: Boolean? = null
    @JvmField
    var fullScreenFlag: Boolean? = null
    var infoHolder: InfoHolder? = null

    /**
     * Runs before onCreate, so the locale has to be fixed here for every later resource lookup to
     * use it. The fallback is the system language if it is a key of AppSettings.languages,
     * otherwise "en". A saved "locale" value wins over the fallback. For example, with no saved
     * value, a system language found in the map is used as is, and an unlisted one becomes "en".
     */
    override fun attachBaseContext(base: Context) {
        val systemDefaultLanguage = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage()
        val systemLanguage: String
        if (AppSettings.languages.containsKey(systemDefaultLanguage)) {
            systemLanguage = systemDefaultLanguage
        } else {
            systemLanguage = "en"
        }
        val currentLanguage = Preferences.settings().getString("locale", systemLanguage)
        // Writes the chosen language back under the same "locale" key, including when it came from
        // the fallback.
        AppSettings.saveStringSetting("locale", currentLanguage)
        val locale = Locale(currentLanguage)
        Locale.setDefault(locale)
        // The base context's configuration gets the new locale. Wrapping the context with
        // createConfigurationContext makes this activity's resources resolve in that language.
        val config = base.resources.configuration
        config.setLocale(locale)
        super.attachBaseContext(base.createConfigurationContext(config))
    }

    /**
     * Returns null when the availability check returns anything but 0. Otherwise it runs
     * PlayServicesTask as a block on the main dispatcher and casts the result. A thrown exception,
     * including a failed cast, is caught and also returns null.
     */
    suspend fun runPlayServicesCheck(activity: Context): ServiceStatus? {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) != 0) {
            return null
        }
        return try {
            withContext(Dispatchers.Main, PlayServicesTask(activity, null, 15)) as ServiceStatus
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Starts loading the page, then removes the splash if it is attached, then plays any pending
     * shortcut that onCreate stored from a launch link.
     */
    fun loadMainPage() {
        mainWebView.blockWebView.loadUrl("https://m.youtube.com/")
        rootLayout.removeView(splashView)
        val shortcutUrl = Preferences.settings().getString("shortcutUrl", "")
        if (shortcutUrl.length > 0) {
            // The key is cleared before the video loads, so a shortcut plays only once and is not
            // replayed on the next launch.
            Preferences.settings().put("shortcutUrl", "")
            PlayerState.loadVideo(shortcutUrl)
        }
    }

    /**
     * menuIsHide is read before toggleSetting runs, so applyLayout gets the inverse of the value
     * read here. Swapping the two calls would change what is passed.
     */
    fun refreshLayoutState() {
        val menuIsHide = ((AppSettings.menuIsHide.value) as Boolean)
        val isLandscapeMode = ((AppSettings.landscapeMode.value) as Boolean)
        layoutManager.applyLayout(isLandscapeMode, !menuIsHide, mainWebView, composeView, playerFragmentManager.playerLayout)
        AppSettings.toggleSetting("menuIsHide")
    }

    /**
     * The work is posted to the manager activity's UI thread, so this method can be called from a
     * background thread.
     */
    fun applyBrightness(landscape: Boolean) {
        val manager = brightnessManager
        manager.activity.runOnUiThread(FlagTask(3, manager, landscape))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Order matters throughout. Settings are loaded before the views that read them are built, and
     * helper objects are created before the view code that uses layoutManager. setContentView runs
     * only after the whole tree exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val sdkInt = Build.VERSION.SDK_INT
        // API 35 and above use enableEdgeToEdge. Older versions set system UI visibility flags on
        // the decor view directly.
        if (sdkInt >= 35) {
            // The default bar styles: transparent status bar, scrim on the navigation bar when
            // needed.
            enableEdgeToEdge()
        } else {
            window.decorView.systemUiVisibility = 1280
        }
        // The insets listener goes on the content view before super.onCreate runs.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), InsetsListener(1))
        super.onCreate(savedInstanceState)
        // Used below to reset the playback position and duration.
        val zero = 0.0f
        // The theme is applied before any view is created, so the views are built with it.
        ThemeManager.apply(Preferences.settings().getString("theme", "default"))
        val application = IgeBlockApplication.instance
        // The purchase holders are seeded from stored booleans before PurchaseManager.init runs.
        // This gives later checks such as hasPurchase a cached value from the start.
        PurchaseManager.subscribed.value = Preferences.settings().getBoolean("subs_item", false)
        PurchaseManager.yearSubscribed.value = Preferences.settings().getBoolean("subs_year_item", false)
        PurchaseManager.purchased.value = Preferences.settings().getBoolean("purchases_item", false)
        PurchaseManager.adsRemoved.value = Preferences.settings().getBoolean("removeAdsByLJO", false)
        PurchaseManager.init(application)
        val appContext: Context = IgeBlockApplication.instance
        // Each loadBoolean call passes the holder's current value, the settings store, the key and
        // the holder itself. The string settings below use getString with the holder's current
        // value as the fallback.
        PreferenceSync.loadBoolean(AppSettings.adBlock.value as Boolean, Preferences.settings(), "adBlock", AppSettings.adBlock, null)
        PreferenceSync.loadBoolean(AppSettings.adMute.value as Boolean, Preferences.settings(), "adMute", AppSettings.adMute, null)
        PreferenceSync.loadBoolean(AppSettings.useMediaController.value as Boolean, Preferences.settings(), "useMediaController", AppSettings.useMediaController, null)
        PreferenceSync.loadBoolean(AppSettings.disConnectBluetooth.value as Boolean, Preferences.settings(), "disConnectBluetooth", AppSettings.disConnectBluetooth, null)
        PreferenceSync.loadBoolean(AppSettings.useAudioRepeat.value as Boolean, Preferences.settings(), "useAudioRepeat", AppSettings.useAudioRepeat, null)
        PreferenceSync.loadBoolean(AppSettings.useSwipeRefresh.value as Boolean, Preferences.settings(), "useSwipeRefresh", AppSettings.useSwipeRefresh, null)
        PreferenceSync.loadBoolean(AppSettings.addictedBlock.value as Boolean, Preferences.settings(), "addictedBlock", AppSettings.addictedBlock, null)
        PreferenceSync.loadBoolean(AppSettings.shortsBlock.value as Boolean, Preferences.settings(), "shortsBlock", AppSettings.shortsBlock, null)
        PreferenceSync.loadBoolean(AppSettings.nextHide.value as Boolean, Preferences.settings(), "nextHide", AppSettings.nextHide, null)
        PreferenceSync.loadBoolean(AppSettings.mainVideoPlay.value as Boolean, Preferences.settings(), "mainVideoPlay", AppSettings.mainVideoPlay, null)
        PreferenceSync.loadBoolean(AppSettings.autoFullScreen.value as Boolean, Preferences.settings(), "autoFullScreen", AppSettings.autoFullScreen, null)
        PreferenceSync.loadBoolean(AppSettings.rotateFullScreen.value as Boolean, Preferences.settings(), "rotateFullScreen", AppSettings.rotateFullScreen, null)
        PreferenceSync.loadBoolean(AppSettings.autoConcentration.value as Boolean, Preferences.settings(), "autoConcentration", AppSettings.autoConcentration, null)
        PreferenceSync.loadBoolean(AppSettings.leftHand.value as Boolean, Preferences.settings(), "leftHand", AppSettings.leftHand, null)
        AppSettings.theme.value = Preferences.settings().getString("theme", AppSettings.theme.value as String)
        PreferenceSync.loadBoolean(AppSettings.menuHide.value as Boolean, Preferences.settings(), "menuHide", AppSettings.menuHide, null)
        PreferenceSync.loadBoolean(AppSettings.menuIsHide.value as Boolean, Preferences.settings(), "menuIsHide", AppSettings.menuIsHide, null)
        AppSettings.gestureAction.value = Preferences.settings().getString("gestureAction", AppSettings.gestureAction.value as String)
        AppSettings.audioModeCode.value = Preferences.settings().getString("audioModeCode", AppSettings.audioModeCode.value as String)
        PreferenceSync.loadBoolean(AppSettings.pip.value as Boolean, Preferences.settings(), "pip", AppSettings.pip, null)
        PreferenceSync.loadBoolean(AppSettings.pipLeaveHint.value as Boolean, Preferences.settings(), "pipLeaveHint", AppSettings.pipLeaveHint, null)
        PreferenceSync.loadBoolean(AppSettings.mini.value as Boolean, Preferences.settings(), "mini", AppSettings.mini, null)
        AppSettings.miniPosition.value = Preferences.settings().getString("miniPosition", AppSettings.miniPosition.value as String)
        PreferenceSync.loadBoolean(AppSettings.historySet.value as Boolean, Preferences.settings(), "historySet", AppSettings.historySet, null)
        // The scale setting is loaded through runBlocking on the main thread, so onCreate waits
        // for FloatSettingLoader to finish. The result is then cast through Number to a Float.
        val scaleSettings = Preferences.settings()
        val currentScale = (AppSettings.scaleSetting.value as Number).toFloat()
        val scaleLoader = FloatSettingLoader(scaleSettings, currentScale, null)
        AppSettings.scaleSetting.value = (runBlocking(EmptyCoroutineContext, scaleLoader) as Number).toFloat()
        PreferenceSync.loadBoolean(AppSettings.landscapeMode.value as Boolean, Preferences.settings(), "landscapeMode", AppSettings.landscapeMode, null)
        PreferenceSync.loadBoolean(AppSettings.autoCc.value as Boolean, Preferences.settings(), "autoCc", AppSettings.autoCc, null)
        AppSettings.playMode.value = Preferences.settings().getString("playMode", AppSettings.playMode.value as String)
        AppSettings.quality.value = Preferences.settings().getString("quality", AppSettings.quality.value as String)
        // All four assets are read inside one try. If an earlier file fails, the later ones stay
        // unset, and the error is only logged.
        try {
            val overrideJsText: String = InputStreamReader(appContext.getResources().getAssets().open("override.min.js"), Charsets.UTF_8).use { it.readText() }
            AppSettings.overrideScript.value = overrideJsText
            val commonCssText: String = InputStreamReader(appContext.getResources().getAssets().open("youtube/common.css"), Charsets.UTF_8).use { it.readText() }
            AppSettings.commonCss.value = commonCssText
            val adsCssText: String = InputStreamReader(appContext.getResources().getAssets().open("youtube/ads.css"), Charsets.UTF_8).use { it.readText() }
            AppSettings.adsCss.value = adsCssText
            val defaultAdsCssText: String = InputStreamReader(appContext.getResources().getAssets().open("youtube/adsDef.css"), Charsets.UTF_8).use { it.readText() }
            AppSettings.adsDefCss.value = defaultAdsCssText
        } catch (exception: Exception) {
            Log.e("### \uc571 \ub85c\uadf8 ", "### > SettingsProvider : " + ("loadAssets error: " + exception))
        }
        PreferenceSync.loadBoolean(PlayerState.replay.value as Boolean, Preferences.settings(), "replay", PlayerState.replay, null)
        if (intent.getAction() == "android.intent.action.VIEW") {
            var dataString = intent.dataString
            if (dataString != null && dataString.contains("youtu.be", false)) {
                try {
                    dataString = "https://m.youtube.com/watch?v=" + dataString.substring(dataString.lastIndexOf("/") + 1)
                } catch (exception: Exception) {
                }
            }
            if (dataString != null && dataString.contains("/watch?v=", false)) {
                Preferences.settings().put("shortcutUrl", dataString)
            }
        }
        // Playback state is reset on each creation, so a new activity does not show a position or
        // duration left over from a previous one.
        PlayerState.videoStarted.value = false
        PlayerState.currentTime.value = zero
        PlayerState.totalTime.value = zero
        // Any intent whose data contains "/watch?" is stored as is, whatever its action. A
        // youtu.be link has no "/watch?", so the rewritten form stored above stays in place.
        val intentDataString = intent.dataString
        if (intentDataString != null && intentDataString.length > 0) {
            val dataString = intent.dataString
            if (dataString != null && dataString.contains("/watch?", false)) {
                Preferences.settings().put("shortcutUrl", intent.dataString.toString())
            }
        }
        // adBlock is written as true and lastClose as false on every launch.
        Preferences.settings().put("adBlock", true)
        Preferences.settings().put("lastClose", false)
        // If menuHide is off and bottomMenu is stored as false, bottomMenu is set back to true.
        // Its default is true, so a missing key is not written.
        if (!Preferences.settings().getBoolean("menuHide", false) && !Preferences.settings().getBoolean("bottomMenu", true)) {
            Preferences.settings().put("bottomMenu", true)
        }
        // When autoFullScreen and rotateFullScreen are both on, rotateFullScreen is toggled. This
        // check uses the values loaded above, before the auto-rotate check further down can change
        // autoFullScreen.
        if (AppSettings.autoFullScreen.value as Boolean && AppSettings.rotateFullScreen.value as Boolean) {
            AppSettings.toggleSetting("rotateFullScreen")
        }
        val currentLanguage = Preferences.settings().getString("locale", getResources().getConfiguration().getLocales().get(0).getLanguage())
        val config = Configuration(getResources().getConfiguration())
        config.setLocale(Locale(currentLanguage))
        createConfigurationContext(config)
        // The view model and this activity are published to PlayerState for other components.
        // onDestroy clears PlayerState.activity.
        PlayerState.viewModel.value = viewModel
        PlayerState.activity.value = this
        activityRef = this
        getWindow().getDecorView().setImportantForAutofill(8)
        Locale.getDefault().getLanguage()
        // Because the callback is bound to this activity's lifecycle, the dispatcher drops it when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // A main-looper handler, used by onResume to post EndActionRunnable.
        handler = Handler(getMainLooper())
        // A stored rotateCd other than "1" forces landscapeMode on and saves it, before the
        // orientation lock on the next line reads it. A missing key counts as "1".
        if (Preferences.settings().getString("rotateCd", "1") != "1") {
            AppSettings.saveBooleanSetting("landscapeMode", true)
        }
        PlayerState.setOrientationLock(((AppSettings.landscapeMode.value) as Boolean))
        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = MainActivityCoroutine(this, null, 0))
        // These helpers must exist before the code below, which reads mediaSessionManager,
        // rotationManager and layoutManager.
        mediaSessionManager = MediaSessionManager(this)
        rotationManager = RotationManager(17, this)
        layoutManager = LayoutController(10, this)
        brightnessManager = DataWrapper(5, this)
        audioVolumeManager = AudioVolumeManager(this)
        splashManager = SplashManager(this)
        intentHandler = TaskHolder(13, this)
        // Wires the media session. The audio device callback and the session are released in
        // onDestroy.
        val manager = mediaSessionManager
        val mainActivity = manager.activity
        val audioManager = mainActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        manager.audioManager = audioManager
        audioManager.registerAudioDeviceCallback(manager.deviceCallback, null)
        val componentName = ComponentName(mainActivity, AbstractReceiver::class.java)
        // The session is created with AbstractReceiver as its media button receiver component.
        val mediaSession = MediaSessionCompat(mainActivity, "BluetoothMediaControl", componentName, null)
        manager.mediaSession = mediaSession
        mediaSession.setCallback(SessionCallback(manager), null)
        val actions = ArrayList<PlaybackStateCompat.CustomAction>()
        val currentUptime = SystemClock.elapsedRealtime()
        // The initial playback state is at position 0 with speed 1.0, timestamped with
        // elapsedRealtime, which is the clock PlaybackStateCompat expects.
        val playbackState = PlaybackStateCompat.Builder().setState(2, 0L, 1.0f, currentUptime).setActions(55L).build()
        manager.mediaSession?.setPlaybackState(playbackState)
        // Sets fixed title and artist strings on the session.
        val metadata = MediaMetadataCompat.Builder()
        metadata.putString(MediaMetadataCompat.METADATA_KEY_TITLE, "My App")
        metadata.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "Media Control")
        val mediaMetadata = metadata.build()
        manager.mediaSession?.setMetadata(mediaMetadata)
        // The session must be active to receive media button events.
        manager.mediaSession?.setActive(true)
        val spaManager = rotationManager
        val rotationActivity = spaManager.activity
        spaManager.rotationObserver = RotationObserver(27, rotationActivity, false)
        // Reads the system auto-rotate setting, where 1 means on. When it is on, autoFullScreen is
        // turned off in memory only, without writing to the settings store.
        val autoRotateEnabled = (Settings.System.getInt(rotationActivity.getContentResolver(), "accelerometer_rotation", 0) == 1)
        PlayerState.autoRotate.value = autoRotateEnabled
        if (autoRotateEnabled) {
            AppSettings.autoFullScreen.value = false
        }
        // OrientationHandler is passed to the angle observer. onResume enables that observer and
        // onPause disables it.
        val orientationListener = OrientationHandler(3, spaManager)
        spaManager.rotationAngleObserver = RotationAngleObserver(rotationActivity, orientationListener)
        rootLayout = FrameLayout(this)
        val rootLayoutParams = FrameLayout.LayoutParams(-1, -1)
        rootLayout.setLayoutParams(rootLayoutParams)
        val splashView = FrameLayout(this)
        splashView.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
        splashView.setBackgroundColor(splashView.getContext().getColor(R.color.OnBackground))
        val iconView = ImageView(splashView.getContext())
        // A missing or failing drawable leaves the icon empty instead of crashing onCreate.
        val drawableResult = runCatching {
            iconView.getContext().getDrawable(R.drawable.applogo)
        }.getOrNull()
        if (drawableResult != null) {
            iconView.setImageDrawable(drawableResult)
            iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        } else {
            iconView.setImageDrawable(null)
        }
        // The icon size is 200 times the display density. For example, a density of 2.75 gives 550
        // px square, centred in the splash.
        val iconSize = (getResources().displayMetrics.density * 200.0f).toInt()
        val iconParams = FrameLayout.LayoutParams(iconSize, iconSize, 17)
        splashView.addView(iconView, iconParams)
        this.splashView = splashView
        playerContainer = FrameLayout(this)
        playerContainer.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
        val skeletonManager = layoutManager
        val context = skeletonManager.activity
        // Skeleton colors follow the night-mode bits of the current configuration.
        val isDarkMode = (((context.getResources().getConfiguration().uiMode) and 48) == 32)
        val screenWidth = context.getResources().getDisplayMetrics().widthPixels
        val screenPadding = ColumnLayouts.toPx(72, context)
        val itemWidth = ColumnLayouts.toPx(300, context)
        // The column count is the width left after padding, integer-divided by one item's width
        // and clamped to 1 through 3. For example, 2400 px of width, 200 px of padding and 800 px
        // items give 2200 / 800 = 2 columns. On a narrow phone the division gives 0, and the clamp
        // raises it to 1.
        val columns = ((screenWidth - screenPadding) / itemWidth).coerceIn(1, 3)
        val skeletonColor = if (isDarkMode) "#3a3a3a" else "#c4c4c4"
        val shimmerBuilder = Shimmer.AlphaHighlightBuilder()
        val duration = 1000L
        shimmerBuilder.setDuration(duration)
        // Base alpha 0.7 (178 of 255) and highlight alpha 1.0, left to right, started at once.
        shimmerBuilder.setBaseAlpha(0.7f)
        shimmerBuilder.setHighlightAlpha(1.0f)
        shimmerBuilder.setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
        shimmerBuilder.setAutoStart(true)
        val skeletonConfig = shimmerBuilder.build()
        val shimmerFrame = ShimmerFrameLayout(context)
        shimmerFrame.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
        shimmerFrame.setShimmer(skeletonConfig)
        val container = LinearLayout(shimmerFrame.getContext())
        container.orientation = 1
        val containerParams = FrameLayout.LayoutParams(-1, -1)
        containerParams.topMargin = ColumnLayouts.toPx(50, container.getContext())
        container.layoutParams = containerParams
        // One column stacks five full-width cards. Otherwise there are five rows, each holding
        // `columns` cards.
        if (columns == 1) {
            for (i in 0 until 5) {
                val card = skeletonManager.createSkeletonCard(skeletonColor)
                container.addView(card)
            }
        } else {
            for (i in 0 until 5) {
                val row = LinearLayout(shimmerFrame.getContext())
                row.orientation = 0
                val rowParams = LinearLayout.LayoutParams(-1, -2)
                // The right margin gets 56 extra units in landscape mode.
                rowParams.setMargins(
                    ColumnLayouts.toPx(16, row.getContext()),
                    ColumnLayouts.toPx(16, row.getContext()),
                    ColumnLayouts.toPx((if (AppSettings.landscapeMode.value as Boolean) 56 else 0) + 16, row.getContext()),
                    ColumnLayouts.toPx(16, row.getContext())
                )
                row.layoutParams = rowParams
                row.weightSum = columns.toFloat()
                for (c in 0 until columns) {
                    val card = skeletonManager.createSkeletonCard(skeletonColor)
                    // A width of 0 with weight 1, under a weightSum equal to the column count,
                    // makes the cards share each row's width equally.
                    val cardParams = LinearLayout.LayoutParams(0, -2, 1.0f)
                    cardParams.setMargins(
                        ColumnLayouts.toPx(8, card.getContext()),
                        0,
                        ColumnLayouts.toPx(8, card.getContext()),
                        0
                    )
                    card.layoutParams = cardParams
                    row.addView(card)
                }
                container.addView(row)
            }
        }
        shimmerFrame.addView(container)
        placeholderView = shimmerFrame
        // The web view starts hidden and fully transparent, so the skeleton placeholder stays
        // visible behind it.
        mainWebView = BlockWebViewLayout(this, true, this)
        mainWebView.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
        mainWebView.setVisibility(View.GONE)
        mainWebView.setAlpha(0.0f)
        this.composeView = ComposeView(this).apply {
            ComposeContent.set(this, 200989693, MainContent(this@MainActivity, 0))
        }
        // The tutorial overlay starts GONE. A long press on it runs TutorialLongClickListener,
        // which gets the overlay and its text view.
        tutorialOverlay = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(-1, -1)
            setBackgroundColor(Color.parseColor("#99000000"))
            visibility = View.GONE
            val textView = TextView(context).apply {
                text = getString(R.string.msg_tutorial_desc)
                setTextColor(Color.WHITE)
                textSize = 16f
                gravity = Gravity.CENTER
            }
            addView(textView, FrameLayout.LayoutParams(-2, -2, 17))
            setOnLongClickListener(TutorialLongClickListener(this@MainActivity, textView, this))
        }
        // The fields are set here because applyLayout and PlayerBridge on the next lines read
        // playerLayout and the manager. rootLayout must already be assigned when it is copied
        // here.
        playerFragmentManager = PlayerFragmentManager().apply {
            activity = this@MainActivity
            rootLayout = this@MainActivity.rootLayout
            layoutManager = this@MainActivity.layoutManager
            tag = PlayerFragmentManager::class.java.simpleName
        }
        playerBridge = PlayerBridge(this.mainWebView, playerFragmentManager)
        val isLandscape = ((AppSettings.landscapeMode.value) as Boolean)
        val isMenuHidden = ((AppSettings.menuIsHide.value) as Boolean)
        val webView = mainWebView
        val compose = composeView
        val adapter = playerFragmentManager
        // The first layout pass passes menuIsHide as is, with no inversion, unlike
        // refreshLayoutState.
        layoutManager.applyLayout(isLandscape, isMenuHidden, webView, compose, adapter.playerLayout)
        // Inserting at index 0 each time puts the placeholder below the web view. The root then
        // stacks playerContainer, tutorialOverlay and composeView from bottom to top.
        playerContainer.addView(mainWebView, 0)
        playerContainer.addView(placeholderView, 0)
        rootLayout.addView(playerContainer)
        rootLayout.addView(tutorialOverlay)
        rootLayout.addView(composeView)
        // When no ad time is stored, it is set to now minus 1 hour 30 minutes.
        if (Preferences.settings().getLong("metaAdTime") == 0L) {
            val systemCalendar = Calendar.getInstance()
            systemCalendar.time = Date()
            systemCalendar.add(Calendar.HOUR, -1)
            systemCalendar.add(Calendar.MINUTE, -30)
            Preferences.settings().put("metaAdTime", systemCalendar.getTime().getTime())
        }
        // Purchasers skip the splash. Others see it only when the stored time is unset or more
        // than 7,200,000 ms (2 hours) old. On a first launch the stored time is 90 minutes old,
        // under the limit, so loadMainPage runs at once.
        if (!PurchaseManager.hasPurchase()) {
            val adTime = Preferences.settings().getLong("metaAdTime")
            val shouldShowAd = adTime <= 0 || Date().getTime() - adTime > 7200000
            // A "reStartApp" extra equal to "Y" also skips the splash.
            if (shouldShowAd && this.intent.getStringExtra("reStartApp") != "Y") {
                this.rootLayout.addView(this.splashView)
                val splash = splashManager
                splash.splashView = this.splashView
                splash.skipped = false
                try {
                    // The timeout is posted on a Handler created here, which is separate from
                    // splash.handler.
                    Handler(Looper.getMainLooper()).postDelayed(SplashTimeoutTask(splash, 0), splash.timeoutMillis)
                    // If ads are already initialized, the callback runs at once with true.
                    // Otherwise it is queued in AdsInitState.pendingCallbacks for later.
                    val onAdsRemovedOrLoaded = AdsReadyCallback(splash, 0)
                    if (AdsInitState.initialized) {
                        onAdsRemovedOrLoaded.invoke(true)
                    } else {
                        AdsInitState.pendingCallbacks.add(onAdsRemovedOrLoaded)
                    }
                } catch (exception: Exception) {
                    exception.message
                    splash.active = false
                    splash.handler?.removeCallbacksAndMessages(null)
                    splash.handler = null
                    if (splash.adLoader != null) {
                        splash.adLoader = null
                    }
                    splash.finish()
                }
            } else {
                loadMainPage()
            }
        } else {
            loadMainPage()
        }
        // The fully built tree is installed in one step.
        this.setContentView(this.rootLayout)
        // The in-app update check; its snackbar is shown over the root layout.
        InAppUpdateManager(this, rootLayout, null, getString(R.string.update_downloaded), getString(R.string.update_restart))
        lifecycleScope.launch(block = MainActivityCoroutine(this, null, 6))
        // The launch intent goes through the same handler that onNewIntent uses for later intents.
        intentHandler.handleIntent(getIntent())
    }

    /**
     * Only request code 1001 is handled. An empty result array, as when the dialog is dismissed,
     * counts as a denial. A grant passes back the resources the pending web request originally
     * asked for.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pendingPermissionRequest?.grant(pendingPermissionRequest?.resources)
            } else {
                pendingPermissionRequest?.deny()
            }
            pendingPermissionRequest = null
        }
    }

    /**
     * Each start creates a new content observer on the main looper for the auto-rotate setting,
     * including descendant URIs. onStop unregisters it and sets it to null, so start and stop
     * pairs neither leak nor register twice.
     */
    override fun onStart() {
        super.onStart()
        val manager = rotationManager
        val observer = manager.rotationObserver
        observer.contentObserver = SettingsContentObserver(Handler(Looper.getMainLooper()), RotationSettingCallback(22, manager))
        val resolver = observer.activity.getContentResolver()
        val uri = Settings.System.getUriFor("accelerometer_rotation")
        resolver.registerContentObserver(uri, true, observer.contentObserver!!)
    }

    /**
     * Compose visibility follows menuIsHide each time the activity resumes. EndActionRunnable is
     * posted to run after the current main-thread message.
     */
    override fun onResume() {
        super.onResume()
        val menuIsHide = ((AppSettings.menuIsHide.value) as Boolean)
        if (menuIsHide) {
            composeView.visibility = View.GONE
        } else {
            composeView.visibility = View.VISIBLE
        }
        handler.post(EndActionRunnable(this, 0))
        rotationManager.rotationAngleObserver.enable()
    }

    /**
     * Unless background play is on, the web view is paused and its timers are stopped. pauseTimers
     * affects every WebView in the process.
     */
    override fun onPause() {
        super.onPause()
        val isDisableWebViewOnPause = ((PlayerState.backgroundPlay.value) as Boolean)
        if (!isDisableWebViewOnPause) {
            PlayerState.webView.value?.onPause()
            PlayerState.webView.value?.pauseTimers()
        }
        rotationManager.rotationAngleObserver.disable()
    }

    override fun onStop() {
        super.onStop()
        val observer = rotationManager.rotationObserver
        if (observer.contentObserver != null) {
            val resolver = observer.activity.getContentResolver()
            resolver.unregisterContentObserver(observer.contentObserver!!)
            observer.contentObserver = null
        }
    }

    override fun onProvideAssistContent(outContent: AssistContent) {
        // Nothing is shared with the assistant.
    }

    /**
     * Only the two volume keys are handled here. Every other key falls through to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // The volume moves one step with the volume UI shown. Returning true consumes the key,
            // so the system does not adjust the volume a second time.
            KeyEvent.KEYCODE_VOLUME_UP -> {
                val audioManager = audioVolumeManager.audioManager.value
                audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)
                return true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                val audioManager = audioVolumeManager.audioManager.value
                audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * PlayerState.activity is cleared first, before other components could use a dying activity.
     * Then the media session is released, the audio device callback is unregistered, and pending
     * splash work is dropped before super.onDestroy runs.
     */
    override fun onDestroy() {
        PlayerState.activity.value = null
        CleanupHelper.release()
        val manager = mediaSessionManager
        manager.mediaSession?.release()
        manager.mediaSession = null
        manager.audioManager?.unregisterAudioDeviceCallback(manager.deviceCallback)
        manager.audioManager = null
        val splashOverlay = splashManager
        splashOverlay.handler?.removeCallbacksAndMessages(null)
        splashOverlay.handler = null
        splashOverlay.adLoader = null
        splashOverlay.active = false
        super.onDestroy()
    }

    /**
     * Enters picture-in-picture only when pipLeaveHint is on, no dialog is shown, skipLeaveHint is
     * not set, and the view model is absent or has no popup, settings or sheet open.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (AppSettings.pipLeaveHint.value as Boolean && !(PlayerState.dialogShown.value as Boolean) && !(PlayerState.skipLeaveHint.value as Boolean)) {
            val currentPlayer = PlayerState.viewModel.value
            if (currentPlayer == null || !(currentPlayer.isPopupShown.value as Boolean)) {
                val settingsPlayer = PlayerState.viewModel.value
                if (settingsPlayer == null || !(settingsPlayer.isSettingsOpen.value as Boolean)) {
                    val sheetPlayer = PlayerState.viewModel.value
                    if (sheetPlayer == null || !(sheetPlayer.isSheetOpen.value as Boolean)) {
                        PlayerState.enterPip.value = true
                        Preferences.controller().enterPictureInPicture(false)
                    }
                }
            }
        }
        // skipLeaveHint is reset on every call, so a skip applies to a single leave hint only.
        PlayerState.skipLeaveHint.value = false
    }

    /**
     * setIntent makes later getIntent calls return this new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intentHandler.handleIntent(intent)
    }

    /**
     * On entry, the page gets a pause-blocking flag, the player buttons are hidden, and any
     * pending hide task is cancelled. A "media_control" receiver is then registered on the
     * controller's context, and it is unregistered on exit.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        val controller = Preferences.controller()
        val appContext = controller.context
        val pipReceiver = controller.mediaReceiver
        if (isInPictureInPictureMode) {
            // With the buttons already hidden, the pending hide task is removed so it does not
            // fire while in picture-in-picture.
            PlayerState.webView.value?.evaluateJavascript("window.__blockPauseDuringPip = true;", JsResultCallback(1))
            val itemInfoManager = PlayerState.playerView.value
            if (itemInfoManager != null) {
                val buttonManager = itemInfoManager.buttonManager
                if (buttonManager != null) {
                    buttonManager.hideButtons()
                    val hideTask = buttonManager.hideTask
                    if (hideTask != null) {
                        buttonManager.handler.removeCallbacks(hideTask)
                        buttonManager.hideTask = null
                    }
                }
            }
            try {
                // From API 33, RECEIVER_NOT_EXPORTED is passed, so the receiver does not get
                // broadcasts from other apps.
                if (Build.VERSION.SDK_INT >= 33) {
                    val filter = IntentFilter("media_control")
                    // Registration errors are swallowed, so PiP continues without the receiver.
                    appContext.registerReceiver(pipReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    val filter = IntentFilter("media_control")
                    appContext.registerReceiver(pipReceiver, filter)
                }
            } catch (exception: Exception) {
                exception.message
            }
        } else {
            // unregisterReceiver throws when the receiver was never registered, for example after
            // a failed registration. That exception is swallowed here.
            PlayerState.webView.value?.evaluateJavascript("window.__blockPauseDuringPip = false;", JsResultCallback(0))
            try {
                appContext.unregisterReceiver(pipReceiver)
            } catch (exception: Exception) {
            }
        }
    }

    override fun onProvideAssistData(data: Bundle) {
        // Nothing is shared with the assistant.
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}

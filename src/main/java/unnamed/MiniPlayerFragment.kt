package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.RectF
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowInsets
import android.view.WindowMetrics
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.wellatia.blocktube.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MiniPlayerFragment() : BaseFragment() {
    @JvmField
    var binding: PlayerBinding? = null
    lateinit var blockWebView: BlockWebViewLayout
    var isMiniMode = false
    var _isBottomPadded: Boolean? = null
    var isDragging: Boolean = false

    var dragStartX = 0f
    var dragStartY = 0f
    var isAnimating = false

    var scaleFactor = 1f
    val minScale = 1f
    val maxScale = 1.5f

    var viewWidth: Int = 0
    var viewHeight: Int = 0

    var scaleDetector: ScaleGestureDetector? = null
    var playerHolder: PlayerHolder? = null
    val prefsFileName = "player_prefs"
    val lastXKey = "last_mini_x"
    val lastYKey = "last_mini_y"
    val scaleFactorKey = "scale_factor"

    companion object {
        private const val ABNORMAL_WINDOW_HEIGHT = 48f

        // Vertical offset of the web view in full mode; none while the quality menu is open.
        @JvmStatic
        fun applyDimension(context: Context): Float {
            // The value is cast to Boolean, so this state must hold a Boolean. At density 2.0 the
            // shift is 48 × 2 = −96 px.
            return if (PlayerState.isQualityMenuOpen.value as Boolean) {
                0f
            } else {
                -TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    ABNORMAL_WINDOW_HEIGHT,
                    context.resources.displayMetrics
                )
            }
        }
    }


    override fun onViewCreated(view: View) {
        val context = getContext() ?: return
        val activity = getActivity() ?: return

        blockWebView = BlockWebViewLayout(context, isMiniMode = false, activity = activity)
        // The view starts in full mode, so it takes the full-mode offset right away.
        blockWebView.translationY = applyDimension(context)
        // Neither clickable nor focusable, so the container does not consume taps or take focus
        // itself.
        getBinding()!!.miniPlayerContainer.isClickable = false
        getBinding()!!.miniPlayerContainer.isFocusable = false
        getContext()?.let { scaleDetector = ScaleGestureDetector(it, ScaleListener(this)) }
        attachBlockWebView(getBinding()!!.fullWebViewSlot)

        getBinding()!!.btnPlayPause.setOnClickListener(ButtonClickListener(this, 0))
        getBinding()!!.btnClose.setOnClickListener(ButtonClickListener(this, 1))

        val startPoint = TouchPoint()
        val lastPoint = TouchPoint()
        getBinding()!!.dragArea.setOnTouchListener(DragTouchListener(this, startPoint, lastPoint))

        // Collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwnerOrNull?.let {
            it.lifecycleScope.launch(block = LifecycleCollector(this, null, 4))
        } ?: Errors.failFor(
            this,
            " when getView() is null i.e., before onCreateView() or after onDestroyView()",
            "Can't access the Fragment View's LifecycleOwner for "
        )
    }

    fun updateScaleIfSized() {
        // A width or height of 0 means the view has not been measured yet, so scaling waits until
        // both are known.
        if (isMiniMode && viewWidth != 0 && viewHeight != 0) {
            binding?.let(BindingAction(this, 1))
        }
    }

    // Moves the web view into the given slot and styles it for mini or full mode.
    fun attachBlockWebView(group: ViewGroup) {
        val context = getContext() ?: return
        val binding0 = binding ?: return
        (blockWebView.parent as? ViewGroup)?.removeView(blockWebView)
        if (group == binding0.miniWebViewTouchWrapper) {
            blockWebView.background = context.getDrawable(R.drawable.mini_player_background)
            blockWebView.clipToOutline = true
            // With clipToOutline, the content is clipped to the shape of the mini background.
            blockWebView.outlineProvider = ViewOutlineProvider.BACKGROUND
            blockWebView.webView.settings.useWideViewPort = true
            blockWebView.webView.settings.loadWithOverviewMode = true
        } else {
            blockWebView.background = null
            blockWebView.clipToOutline = false
            // An initial scale of 0 restores the WebView's default zoom after the mini-mode
            // overview settings.
            blockWebView.webView.setInitialScale(0)
        }
        // -1 is MATCH_PARENT in both directions.
        group.addView(blockWebView, ViewGroup.LayoutParams(-1, -1))
        // Posted so it runs after the reattached view has been queued for layout.
        blockWebView.post(PostLayoutAction(this, 1))
    }

    fun getBinding(): PlayerBinding? {
        // Logs and returns null outside the view's lifetime instead of throwing.
        binding?.let { return it }
        Logger2.error("Binding is only valid between onCreateView and onDestroyView")
        return null
    }

    // Area inside which the mini player may be dragged, excluding system bars and side controls.
    fun getDragBounds(): RectF {
        val context = getContext() ?: return RectF(0f, 0f, 0f, 0f)

        val activity = getActivity() ?: return RectF(0f, 0f, 0f, 0f)
        // An unknown padding state is treated as not padded.
        val isPaddedEnable = _isBottomPadded ?: false

        val maxPageScrollButtonWidth = android.util.TypedValue.applyDimension(
            android.util.TypedValue.COMPLEX_UNIT_DIP, 56f, context.resources.displayMetrics
        )
        val navBarHeight = android.util.TypedValue.applyDimension(
            android.util.TypedValue.COMPLEX_UNIT_DIP, 34f, context.resources.displayMetrics
        )
        val backHeight = android.util.TypedValue.applyDimension(
            android.util.TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics
        )
        val statusBarHeight = android.util.TypedValue.applyDimension(
            android.util.TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics
        )

        // WindowMetrics and getInsetsIgnoringVisibility need API 30. Bar sizes count even while
        // the bars are hidden.
        return if (Build.VERSION.SDK_INT >= 30) {
            val windowMetrics: WindowMetrics = activity.windowManager.currentWindowMetrics
            val bounds = windowMetrics.bounds
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
            )

            // Padded: the right edge loses the scroll-button width plus 20 dp, and the bottom
            // loses 15 dp. Unpadded: the bottom loses 56 + 34 dp, which is 270 px at density 3.
            if (isPaddedEnable) {
                RectF(
                    insets.left.toFloat(),
                    insets.top.toFloat(),
                    bounds.width().toFloat() - insets.right - maxPageScrollButtonWidth-backHeight,
                    bounds.height().toFloat() - insets.bottom - statusBarHeight
                )
            } else {
                RectF(
                    insets.left.toFloat(),
                    insets.top.toFloat(),
                    bounds.width().toFloat() - insets.right,
                    bounds.height().toFloat() - insets.bottom - maxPageScrollButtonWidth - navBarHeight
                )
            }
        } else {
            val metrics = context.resources.displayMetrics
            val activity = getActivity()

            val statusBarHeightPx = if (activity != null) {
                if (Build.VERSION.SDK_INT >= 30) {
                    val windowMetrics = activity.windowManager.currentWindowMetrics
                    val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.statusBars())
                    insets.top
                } else {
                    // getIdentifier returns 0 when the dimen does not exist, and the bar height
                    // then counts as 0.
                    val id = getResources().getIdentifier("status_bar_height", "dimen", "android")
                    if (id > 0) getResources().getDimensionPixelSize(id) else 0
                }
            } else 0

            val navBarHeightPx = if (activity != null) {
                if (Build.VERSION.SDK_INT >= 30) {
                    val windowMetrics = activity.windowManager.currentWindowMetrics
                    val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars())
                    insets.bottom
                } else {
                    val id = getResources().getIdentifier("navigation_bar_height", "dimen", "android")
                    if (id > 0) getResources().getDimensionPixelSize(id) else 0
                }
            } else 0

            // Before API 30 the bar sizes come from system dimens, and the left edge is fixed at
            // 0.
            if (isPaddedEnable) {
                RectF(0f, statusBarHeightPx.toFloat(), metrics.widthPixels - maxPageScrollButtonWidth-backHeight,metrics.heightPixels.toFloat() - navBarHeightPx-statusBarHeight,)
            } else {
                RectF(0f, statusBarHeightPx.toFloat(),metrics.widthPixels.toFloat(),metrics.heightPixels.toFloat() - navBarHeightPx - maxPageScrollButtonWidth - navBarHeight,)
            }
        }
    }

    fun setMiniMode(isMini: Boolean) {
        // Repeated calls with the same mode are ignored, so the view is not detached and
        // reattached needlessly.
        if (isMiniMode == isMini) return
        isMiniMode = isMini
        val context = getContext() ?: return
        val binding0 = binding ?: return

        val mwv = binding0.miniPlayerContainer
        val fwv = binding0.fullLayout

        if (isMini) {
            fwv.visibility = View.GONE
            mwv.visibility = View.VISIBLE
            // Mini mode has no vertical offset.
            blockWebView.translationY = 0f
            attachBlockWebView(binding0.miniWebViewTouchWrapper)
            getContext()?.let { context ->
                val prefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
                // The stored scale defaults to 1 and is clamped to 1..1.5. A stored 2.0 becomes
                // 1.5.
                scaleFactor = prefs.getFloat(scaleFactorKey, 1f).coerceIn(
                    minScale,
                    maxScale
                )
            }

            // Deferred with post so it runs after the visibility and parent changes above.
            binding0.miniPlayerView.post(DispatchTask2(29, this, binding0))

        } else {
            mwv.visibility = View.GONE
            fwv.visibility = View.VISIBLE
            blockWebView.translationY = applyDimension(context)
            attachBlockWebView(binding0.fullWebViewSlot)
            // Clears drag and animation state so none of it carries over into full mode.
            isDragging = false
            isAnimating = false
        }

    }

    suspend fun awaitWebViewReady(webView: WebView, timeoutMs: Long): Boolean {
        // withTimeoutOrNull yields null on timeout, so a timeout and any result other than true
        // both give false.
        return withTimeoutOrNull(
            timeoutMs.toDuration(DurationUnit.MILLISECONDS),
            PurchaseSyncCoroutine(this, webView, null)
        ) == true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        called = true
        val shouldIgnore = PlayerState.isAdPlaying.value as Boolean

        // Runs only while seeking with no ad playing, 500 ms later, on the main thread.
        if (!shouldIgnore && PlayerState.isSeeking.value as Boolean) {
            Handler(Looper.getMainLooper()).postDelayed(
                RunnableTask(3),
                500
            )
        }
    }

    override fun onCreateView2(inflater: LayoutInflater, container: ViewGroup?): View? {
        // attachToRoot is false because the fragment container adds the view itself.
        val root = inflater.inflate(R.layout.fragment_player, container, false)

        // Each required view is checked in turn. The first one missing aborts with its resource
        // name.
        val btnClose = ViewFinder.findChildViewById(R.id.btn_close, root) as ImageButton?
            ?: return Errors.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.btn_close))
        val btnPlayPause = ViewFinder.findChildViewById(R.id.btn_play_pause, root) as ImageButton?
            ?: return Errors.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.btn_play_pause))
        val closeDimBackground = ViewFinder.findChildViewById(R.id.closeDimBackground, root)
            ?: return Errors.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.closeDimBackground))
        val dragArea = ViewFinder.findChildViewById(R.id.dragArea, root)
            ?: return Errors.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.dragArea))
        val expandBtn = ViewFinder.findChildViewById(R.id.expand_btn, root) as ImageButton?
            ?: return Errors.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.expand_btn))
        val fullLayout = ViewFinder.findChildViewById(R.id.fullLayout, root) as FrameLayout?
            ?: return Errors.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.fullLayout))
        val fullWebViewSlot = ViewFinder.findChildViewById(R.id.fullWebViewSlot, root) as FrameLayout?
            ?: return Errors.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.fullWebViewSlot))
        val lockBtn = ViewFinder.findChildViewById(R.id.lock_btn, root) as ImageButton?
            ?: return Errors.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.lock_btn))
        val miniPlayerContainer = ViewFinder.findChildViewById(R.id.miniPlayerContainer, root) as FrameLayout?
            ?: return Errors.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.miniPlayerContainer))
        val miniPlayerView = ViewFinder.findChildViewById(R.id.miniPlayerView, root) as FrameLayout?
            ?: return Errors.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.miniPlayerView))
        val miniWebViewTouchWrapper = ViewFinder.findChildViewById(R.id.miniWebViewTouchWrapper, root) as FrameLayout?
            ?: return Errors.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.miniWebViewTouchWrapper))
        val playPauseDimBackground = ViewFinder.findChildViewById(R.id.playPauseDimBackground, root)
            ?: return Errors.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.playPauseDimBackground))

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        val rootLayout = root as ConstraintLayout
        binding = PlayerBinding(
            rootLayout, btnClose, btnPlayPause, closeDimBackground, dragArea,
            fullLayout, fullWebViewSlot, miniPlayerContainer, miniPlayerView,
            miniWebViewTouchWrapper, playPauseDimBackground
        )
        return rootLayout
    }

    override fun onDestroyView2() {
        called = true
        val webViewLayout = blockWebView
        // Any exception during teardown is swallowed, so the binding is still cleared below.
        try {
            val wv = webViewLayout.blockWebView
            (wv.parent as? FrameLayout)?.removeView(wv)
            with(wv) {
                stopLoading(); clearHistory(); clearCache(true);
                // Loading a blank page stops the current page's content before the WebView is
                // paused and destroyed.
                loadUrl("about:blank"); onPause(); removeAllViews();
                destroy()
                // Shorts mode clears the current channel, and any other mode clears the shared
                // WebView reference.
                if (webViewLayout.isShortsMode){
                    PlayerState.currentChannel.value = null
                }else{
                    PlayerState.webView.value = null
                }
            }
        } catch (_: Exception) { }
        // After this, getBinding logs and returns null until the next onCreateView2.
        binding = null
    }
}

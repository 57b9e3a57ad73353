/*
 * The fragment hosts one web-view layout and moves it between a full-screen slot and a draggable,
 * pinch-scalable mini window. onCreateView inflates the layout and builds a PlayerBinding by hand,
 * throwing if a required view is missing. onViewCreated creates the web-view layout, places it in
 * the full slot, and wires the button, drag and scale listeners plus a collector tied to the view
 * lifecycle. setMiniMode swaps which container is visible, reattaches the web view through
 * attachBlockWebView and restores the saved scale. getDragBounds gives the area the mini window
 * may occupy, and onDestroyView tears the web view down and drops the binding.
 */
package unnamed

import android.content.Context
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowInsets
import android.view.WindowMetrics
import android.widget.FrameLayout
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.wellatia.blocktube.R
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class MiniPlayerFragment() : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; methods here return early when it is
     * null.
     */
    @JvmField
    var binding: PlayerBinding? = null
    /**
     * Assigned in onViewCreated and then moved between the full slot and the mini wrapper by
     * attachBlockWebView.
     */
    lateinit var blockWebView: BlockWebViewLayout
    /**
     * Changed only by setMiniMode, after its context and binding checks pass, and reset to false
     * in onDestroyView.
     */
    @JvmField
    var isMiniMode = false
    /**
     * getDragBounds treats null as false; true selects the layout that reserves space on the right
     * edge instead of the bottom.
     */
    @JvmField
    var _isBottomPadded: Boolean? = null
    @JvmField
    var isDragging: Boolean = false

    var dragStartX = 0f
    var dragStartY = 0f
    var isAnimating = false

    /**
     * Clamped to the range minScale to maxScale when loaded, so a stored 2.0 becomes 1.5 and a
     * stored 0.5 becomes 1.0.
     */
    var scaleFactor = 1f
    val minScale = 1f
    val maxScale = 1.5f

    /**
     * Zero means not yet known; updateScaleIfSized does nothing while either dimension is zero.
     */
    @JvmField
    var viewWidth: Int = 0
    @JvmField
    var viewHeight: Int = 0

    var scaleDetector: ScaleGestureDetector? = null
    @JvmField
    val prefsFileName = "player_prefs"
    @JvmField
    val lastXKey = "last_mini_x"
    @JvmField
    val lastYKey = "last_mini_y"
    val scaleFactorKey = "scale_factor"

    companion object {
        private const val ABNORMAL_WINDOW_HEIGHT = 48f

        // Vertical offset of the web view in full mode; none while the quality menu is open.
        @JvmStatic
        fun applyDimension(context: Context): Float {
            // Example: 48 dp at a density of 3.0 converts to 144 px, giving a translationY of -144
            // that lifts the web view; while the menu is open the offset is 0.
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


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns without wiring anything if the fragment is already detached.
        val context = getContext() ?: return
        val activity = getActivity() ?: return

        blockWebView = BlockWebViewLayout(context, false, activity)
        // The web view starts in full mode, so it gets the full-mode offset; setMiniMode sets it
        // to 0 for the mini window.
        blockWebView.translationY = applyDimension(context)
        // Turning these off keeps the container from handling clicks or taking focus itself,
        // leaving input to the drag area and buttons.
        getBinding()!!.miniPlayerContainer.isClickable = false
        getBinding()!!.miniPlayerContainer.isFocusable = false
        getContext()?.let { scaleDetector = ScaleGestureDetector(it, ScaleListener(this)) }
        // The first placement goes into the full slot; attachBlockWebView detaches the view from
        // any earlier parent first.
        attachBlockWebView(getBinding()!!.fullWebViewSlot)

        // One listener class serves both buttons, told apart by the code 0 or 1.
        getBinding()!!.btnPlayPause.setOnClickListener(ButtonClickListener(this, 0))
        getBinding()!!.btnClose.setOnClickListener(ButtonClickListener(this, 1))

        // Both flags start false and are held by the drag listener, so their values persist across
        // touch events.
        val startPoint = Ref.BooleanRef()
        val lastPoint = Ref.BooleanRef()
        getBinding()!!.dragArea.setOnTouchListener(DragTouchListener(this, startPoint, lastPoint))

        // Launched on the view lifecycle's scope, so the collector is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = LifecycleCollector(this, null, 4))
    }

    /**
     * Runs BindingAction with code 1 only in mini mode and only after both sizes are known; a null
     * binding skips it.
     */
    fun updateScaleIfSized() {
        if (isMiniMode && viewWidth != 0 && viewHeight != 0) {
            binding?.let(BindingAction(this, 1))
        }
    }

    // Moves the web view into the given slot and styles it for mini or full mode.
    fun attachBlockWebView(group: ViewGroup) {
        // A detached fragment or a cleared binding makes this a no-op, leaving the web view where
        // it was.
        val context = getContext() ?: return
        val playerBinding = binding ?: return
        (blockWebView.parent as? ViewGroup)?.removeView(blockWebView)
        // Mini mode is recognised by identity with the mini wrapper; any other group gets the
        // full-mode styling.
        if (group == playerBinding.miniWebViewTouchWrapper) {
            blockWebView.background = context.getDrawable(R.drawable.mini_player_background)
            // With the background outline provider, the web view is clipped to the shape of its
            // background drawable.
            blockWebView.clipToOutline = true
            blockWebView.outlineProvider = ViewOutlineProvider.BACKGROUND
            // Wide viewport and overview mode let the page lay out at its own viewport width and
            // zoom out to fit the small window.
            blockWebView.webView.settings.useWideViewPort = true
            blockWebView.webView.settings.loadWithOverviewMode = true
        } else {
            blockWebView.background = null
            blockWebView.clipToOutline = false
            // A scale of 0 hands initial zoom back to the WebView default for the full slot.
            blockWebView.webView.setInitialScale(0)
        }
        group.addView(blockWebView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Logs instead of throwing; onViewCreated dereferences the result with !!, relying on
     * onCreateView having run first.
     */
    fun getBinding(): PlayerBinding? {
        binding?.let { return it }
        Log.e("MiniPlayerFragment", "Binding is only valid between onCreateView and onDestroyView")
        return null
    }

    // Area inside which the mini player may be dragged, excluding system bars and side controls.
    fun getDragBounds(): RectF {
        // An empty rectangle is returned when the fragment has no context or activity.
        val context = getContext() ?: return RectF(0f, 0f, 0f, 0f)

        val activity = getActivity() ?: return RectF(0f, 0f, 0f, 0f)
        val isPaddedEnable = _isBottomPadded ?: false

        // These dp sizes are converted to pixels with the current density before use.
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

        // From API 30, window bounds and insets come from WindowMetrics; insets are read ignoring
        // visibility, so hidden bars still reserve space.
        return if (Build.VERSION.SDK_INT >= 30) {
            val windowMetrics: WindowMetrics = activity.windowManager.currentWindowMetrics
            val bounds = windowMetrics.bounds
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
            )

            // Example on a 1080x2400 window at density 2.75 with a bottom inset of 132: right =
            // 1080 - 154 - 55 = 871 and bottom = 2400 - 132 - 41.25 = 2226.75.
            if (isPaddedEnable) {
                RectF(
                    insets.left.toFloat(),
                    insets.top.toFloat(),
                    bounds.width().toFloat() - insets.right - maxPageScrollButtonWidth-backHeight,
                    bounds.height().toFloat() - insets.bottom - statusBarHeight
                )
            } else {
                // Same example unpadded: right stays 1080 and bottom = 2400 - 132 - 154 - 93.5 =
                // 2020.5.
                RectF(
                    insets.left.toFloat(),
                    insets.top.toFloat(),
                    bounds.width().toFloat() - insets.right,
                    bounds.height().toFloat() - insets.bottom - maxPageScrollButtonWidth - navBarHeight
                )
            }
        } else {
            // Below API 30 the display metrics give the screen size and the bar heights come from
            // the platform dimension resources.
            val metrics = context.resources.displayMetrics
            val activity = getActivity()

            val statusBarHeightPx = if (activity != null) {
                if (Build.VERSION.SDK_INT >= 30) {
                    val windowMetrics = activity.windowManager.currentWindowMetrics
                    val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.statusBars())
                    insets.top
                } else {
                    // getIdentifier returns 0 when the resource is absent, and the height then
                    // falls back to 0 px.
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

            // The left edge is 0 here, and the top is the status bar height read above.
            if (isPaddedEnable) {
                RectF(0f, statusBarHeightPx.toFloat(), metrics.widthPixels - maxPageScrollButtonWidth-backHeight,metrics.heightPixels.toFloat() - navBarHeightPx-statusBarHeight,)
            } else {
                RectF(0f, statusBarHeightPx.toFloat(),metrics.widthPixels.toFloat(),metrics.heightPixels.toFloat() - navBarHeightPx - maxPageScrollButtonWidth - navBarHeight,)
            }
        }
    }

    fun setMiniMode(isMini: Boolean) {
        // Repeating the current mode does nothing, so calls may be issued freely.
        if (isMiniMode == isMini) return
        // Both checks come before isMiniMode changes, so the flag never disagrees with the visible
        // layout.
        val context = getContext() ?: return
        val playerBinding = binding ?: return
        isMiniMode = isMini

        val miniContainer = playerBinding.miniPlayerContainer
        val fullLayout = playerBinding.fullLayout

        if (isMini) {
            fullLayout.visibility = View.GONE
            miniContainer.visibility = View.VISIBLE
            blockWebView.translationY = 0f
            attachBlockWebView(playerBinding.miniWebViewTouchWrapper)
            // The scale defaults to 1.0 when nothing is stored and is clamped to the allowed
            // range.
            getContext()?.let { context ->
                val prefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
                scaleFactor = prefs.getFloat(scaleFactorKey, 1f).coerceIn(
                    minScale,
                    maxScale
                )
            }

            // Posted to the mini view so the task runs later on the UI thread, after the
            // visibility change above has been processed.
            playerBinding.miniPlayerView.post(DispatchTask2(29, this, playerBinding))

        } else {
            miniContainer.visibility = View.GONE
            fullLayout.visibility = View.VISIBLE
            blockWebView.translationY = applyDimension(context)
            attachBlockWebView(playerBinding.fullWebViewSlot)
            // Clearing these flags keeps a drag or animation from carrying over into the next mini
            // session.
            isDragging = false
            isAnimating = false
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment system adds the returned view itself.
        val root = inflater.inflate(R.layout.fragment_player, container, false)

        // Each required view is looked up by id, and a missing one throws with its resource name.
        val btnClose = root.findViewById<View>(R.id.btn_close) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btn_close))
        val btnPlayPause = root.findViewById<View>(R.id.btn_play_pause) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btn_play_pause))
        val closeDimBackground = root.findViewById<View>(R.id.closeDimBackground)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.closeDimBackground))
        val dragArea = root.findViewById<View>(R.id.dragArea)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.dragArea))
        val expandBtn = root.findViewById<View>(R.id.expand_btn) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.expand_btn))
        val fullLayout = root.findViewById<View>(R.id.fullLayout) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.fullLayout))
        val fullWebViewSlot = root.findViewById<View>(R.id.fullWebViewSlot) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.fullWebViewSlot))
        val lockBtn = root.findViewById<View>(R.id.lock_btn) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.lock_btn))
        val miniPlayerContainer = root.findViewById<View>(R.id.miniPlayerContainer) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.miniPlayerContainer))
        val miniPlayerView = root.findViewById<View>(R.id.miniPlayerView) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.miniPlayerView))
        val miniWebViewTouchWrapper = root.findViewById<View>(R.id.miniWebViewTouchWrapper) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.miniWebViewTouchWrapper))
        val playPauseDimBackground = root.findViewById<View>(R.id.playPauseDimBackground)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.playPauseDimBackground))

        // The root of the layout must be a ConstraintLayout, because the cast and the binding both
        // require it.
        val rootLayout = root as ConstraintLayout
        binding = PlayerBinding(
            rootLayout, btnClose, btnPlayPause, closeDimBackground, dragArea,
            fullLayout, fullWebViewSlot, miniPlayerContainer, miniPlayerView,
            miniWebViewTouchWrapper, playPauseDimBackground
        )
        return rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val webViewLayout = blockWebView
        // Any exception during teardown is ignored, so the binding and mode below are still reset.
        try {
            val wv = webViewLayout.blockWebView
            (wv.parent as? FrameLayout)?.removeView(wv)
            // Loading and cache are cleared before destroy, which comes last because the WebView
            // cannot be used afterwards.
            with(wv) {
                stopLoading(); clearHistory(); clearCache(true);
                loadUrl("about:blank"); onPause(); removeAllViews();
                destroy()
                // shortsMode decides which shared PlayerState entry is cleared.
                if (webViewLayout.shortsMode){
                    PlayerState.currentChannel.value = null
                }else{
                    PlayerState.webView.value = null
                }
            }
        } catch (_: Exception) { }
        // Resetting both lets a recreated view start in full mode, and setMiniMode's early return
        // stays accurate.
        binding = null
        isMiniMode = false
    }
}

package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import com.wellatia.blocktube.MainActivity

/**
 * Places MainActivity's views (kind 10) and builds the grey cards of the loading skeleton.
 * The Compose overlay holds the menu: in landscape it is a side rail at the end, otherwise a
 * bar at the bottom; the web view and the player area keep clear of it unless the menu is hidden.
 */
class LayoutController(val kind: Int, val activity: MainActivity) {

    fun applyLayout(landscape: Boolean, menuHidden: Boolean, webView: BlockWebViewLayout, compose: ComposeView, playerLayout: FrameLayout) {
        val menuSize = ColumnLayouts.toPx(56, activity)
        val inset = if (menuHidden) 0 else menuSize
        for (view in listOf<View>(webView, playerLayout)) {
            val params = (view.layoutParams as? FrameLayout.LayoutParams) ?: FrameLayout.LayoutParams(-1, -1)
            params.setMargins(0, 0, if (landscape) inset else 0, if (landscape) 0 else inset)
            view.layoutParams = params
        }
        compose.layoutParams = if (landscape) {
            FrameLayout.LayoutParams(menuSize, -1, android.view.Gravity.END)
        } else {
            FrameLayout.LayoutParams(-1, menuSize, android.view.Gravity.BOTTOM)
        }
    }

    /** One skeleton card: a 16:9 thumbnail block over two text lines, in the given colour. */
    fun createSkeletonCard(color: String): View {
        val card = LinearLayout(activity)
        card.orientation = LinearLayout.VERTICAL
        card.layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
            setMargins(0, 0, 0, ColumnLayouts.toPx(16, activity))
        }
        val thumbnail = block(color, -1, ColumnLayouts.toPx(200, activity))
        val title = block(color, -1, ColumnLayouts.toPx(16, activity))
        val subtitle = block(color, ColumnLayouts.toPx(160, activity), ColumnLayouts.toPx(12, activity))
        (title.layoutParams as LinearLayout.LayoutParams).setMargins(ColumnLayouts.toPx(12, activity), ColumnLayouts.toPx(12, activity), ColumnLayouts.toPx(12, activity), 0)
        (subtitle.layoutParams as LinearLayout.LayoutParams).setMargins(ColumnLayouts.toPx(12, activity), ColumnLayouts.toPx(8, activity), 0, 0)
        card.addView(thumbnail)
        card.addView(title)
        card.addView(subtitle)
        return card
    }

    private fun block(color: String, width: Int, height: Int): View {
        val view = View(activity)
        view.layoutParams = LinearLayout.LayoutParams(width, height)
        view.background = GradientDrawable().apply {
            setColor(Color.parseColor(color))
            cornerRadius = ColumnLayouts.toPx(4, activity).toFloat()
        }
        return view
    }
}

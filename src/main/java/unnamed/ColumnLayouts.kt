package unnamed

import android.content.Context

/** Layout sizes. */
object ColumnLayouts {
    /** dp to pixels at the display's density, truncated (72 dp is 189 px at density 2.625). */
    @JvmStatic
    fun toPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).toInt()
}

/*
 * Two stateless helpers. pxToDp uses the system display metrics, not those of a given context; for
 * example, 84 px at density 3.0 gives 28 dp.
 */
package by.syvetia.transport.utils

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Screen measures the layouts need: the status bar's height, and pixels turned into dp.
 */
object ScreenUtils {

    /**
     * Height of the status bar in pixels, as the system's dimension gives it; 0 where it has none.
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // Looks the dimension up by name in the android package; an id of 0 means the system has
        // none.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * Pixels to whole dp at the screen's density.
     */
    @JvmStatic
    fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).roundToInt()
}

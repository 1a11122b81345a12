/*
 * Pads a view away from the system bars by setting its left, bottom and right margins to the bar
 * insets; the top margin is untouched.
 */
package app.handlers

import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class WindowInsetsMarginListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View, insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val insetsSystem = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The view's parent must be a RelativeLayout, or this cast throws.
        val params = v.layoutParams as RelativeLayout.LayoutParams
        // отступы равны размерам системных панелей
        params.leftMargin = insetsSystem.left
        params.bottomMargin = insetsSystem.bottom
        params.rightMargin = insetsSystem.right
        // Reassigning layoutParams makes the new margins take effect.
        v.layoutParams = params
        // Returning CONSUMED stops the insets from being dispatched on to this view's children.
        return WindowInsetsCompat.CONSUMED
    }
}

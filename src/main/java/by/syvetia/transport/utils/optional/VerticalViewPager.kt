/*
 * Turns a ViewPager into a vertical pager: each touch event has its x and y swapped, scaled to the
 * view's size, before the stock horizontal logic handles it, then swapped back. The page
 * transformer cancels the stock sideways shift and slides pages vertically, and over-scroll glow
 * is off.
 */
package by.syvetia.transport.utils.optional

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class VerticalViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private fun flipXY(event: MotionEvent): MotionEvent {
        val width = width * 1f
        val height = height * 1f
        // On a 1000x2000 view, (100, 500) becomes (250, 200); a second call gives (100, 500)
        // again.
        event.setLocation(event.y / height * width, event.x / width * height)

        return event
    }

    private fun init() {
        setPageTransformer(true, VerticalPageTransformer())
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun canScrollHorizontally(direction: Int) = false

    override fun canScrollVertically(direction: Int) = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val returnedValue = super.onInterceptTouchEvent(flipXY(ev))
        // The second swap undoes the first, so the event leaves with its incoming coordinates.
        flipXY(ev)
        return returnedValue
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val returnedValue = super.onTouchEvent(flipXY(ev))
        flipXY(ev)
        return returnedValue
    }

    init {
        init()
    }

    class VerticalPageTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            val width = view.width
            val height = view.height

            when {
                // Pages more than one position away stay hidden.
                position < -1 -> view.alpha = 0f
                position <= 1 -> {
                    view.alpha = 1f
                    // Counteract the default migration
                    view.translationX = width * -position
                    view.translationY = height * position
                }
                else -> view.alpha = 0f
            }
        }
    }
}
